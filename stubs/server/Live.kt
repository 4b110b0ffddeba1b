// Part of the stand-in for the app's API server (see ApiServer.kt): the live rooms' handlers (直播).
// A handler returns the envelope's `data` or throws ApiError; it runs while holding the server's lock.
package stubs.server

import com.google.gson.JsonObject

/** A chat line of room [liveId] (UserProfile): action_type 1 liked, 2 said [content]. */
class LiveLine(val liveId: Int, val userId: Long, val nickname: String, val avatar: String, val actionType: Int, val content: String)

/** The room `live_id` of data `live_rooms` (LiveRoomItem), which the likes given raise. */
private fun ApiServer.liveRoom(request: ApiRequest): JsonObject =
    data.getAsJsonArray("live_rooms").map { it.asJsonObject }.firstOrNull { it.str("id") == request["live_id"] }
        ?: throw ApiError(400, "直播不存在")

private fun page(items: List<Any>): Map<String, Any> =
    linkedMapOf("items" to items, "total" to items.size, "page" to 1, "perpage" to items.size)

internal fun ApiServer.videoLiveView(request: ApiRequest): Any = liveRoom(request)

/** The room's chat: the configured lines of data `live_chat`, then the likes and comments kept, oldest first. */
internal fun ApiServer.videoLiveGetRc(request: ApiRequest): Any {
    val room = liveRoom(request)
    val configured = data.getAsJsonArray("live_chat").map { it.asJsonObject }.filter { it.str("live_id") == room.str("id") }
        .map { linkedMapOf("nickname" to it.str("nickname"), "avatar" to it.str("avatar"), "action_type" to it["action_type"].asInt, "fill_params" to it.str("fill_params")) }
    val kept = liveChat.filter { it.liveId == room["id"].asInt }
        .map { linkedMapOf("nickname" to it.nickname, "avatar" to it.avatar, "action_type" to it.actionType, "fill_params" to it.content) }
    return page(configured + kept)
}

/** Keeps the user's comment `speak_content` in the room's chat. */
internal fun ApiServer.videoLiveSaveSpeak(request: ApiRequest): Any {
    val account = user(request)
    val room = liveRoom(request)
    val content = request["speak_content"]
    if (content.isBlank()) throw ApiError(400, "发言内容不能为空")
    liveChat.add(LiveLine(room["id"].asInt, account.userId, account.nickname, account.avatar, 2, content))
    return emptyMap<String, Any>()
}

/** One like per user and room: raises the room's give_likes_num; a second one is refused. */
internal fun ApiServer.videoLiveSaveGiveLikes(request: ApiRequest): Any {
    val account = user(request)
    val room = liveRoom(request)
    if (!liveLikes.add(room["id"].asInt to account.userId)) throw ApiError(400, "已经点过赞了")
    room.addProperty("give_likes_num", room["give_likes_num"].asInt + 1)
    liveChat.add(LiveLine(room["id"].asInt, account.userId, account.nickname, account.avatar, 1, ""))
    return emptyMap<String, Any>()
}

/** Avatars of users in the rooms: those of the accounts that have one, then the configured `live_avatars`. */
internal fun ApiServer.videoLiveRandUser(request: ApiRequest): Any {
    val avatars = accountsById.values.filter { !it.destroyed && it.avatar.isNotEmpty() }.map { it.avatar } +
        data.getAsJsonArray("live_avatars").map { it.asString }
    return page(avatars.shuffled().take(6))
}

/** Sets the room's online count to `online_num`. */
internal fun ApiServer.videoLiveResetOnlineNum(request: ApiRequest): Any {
    val room = liveRoom(request)
    val online = request["online_num"].toIntOrNull() ?: throw ApiError(400, "在线人数不正确")
    room.addProperty("online_num", online)
    return emptyMap<String, Any>()
}
