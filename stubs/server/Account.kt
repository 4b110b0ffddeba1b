// Part of the stand-in for the app's API server (see ApiServer.kt).
package stubs.server

/** One question a user collected or got wrong, as the app sends it. */
data class QuestionMark(val questionId: String, val kemu: String, val carType: String)

/**
 * An account of the stand-in server. Fields are mutable so that a test can, for example, make a
 * user VIP (`userType = 2`) before the app asks for the profile.
 */
class Account(val userId: Long, val token: String, var deviceId: String) {
    var mobile = ""
    var nickname = ""
    var avatar = ""
    var userType = 0                // 0 none, 1 体验, 2 永久, 3 高级
    var vipExpiresTime = 0L         // Unix seconds, 0 = none
    var ke2Vip = 0
    var ke2ExpiresTime = 0L
    var ke3Vip = 0
    var ke3ExpiresTime = 0L
    var courseVip = 0
    var courseExpiresTime = 0L
    var wxOpenid = ""
    var wxNickname = ""
    var noread = 0
    var totalCount = 0
    var skillFreeNum = 10
    var destroyed = false
    val collects = linkedSetOf<QuestionMark>()
    val wrongs = linkedSetOf<QuestionMark>()
    val exams = mutableListOf<Map<String, String>>()
    /** 我的消息 (MessageBean fields); `noread` counts those with `is_see` 0. */
    val notices = mutableListOf<MutableMap<String, Any>>()
    /** 邀请有礼: the students bound to this inviter (UserInfo fields), the reward in yuan (累计 and
     *  what can still be withdrawn), balance changes (BalanceChangeRecord) and withdrawals (WithdrawalRecord). */
    val students = mutableListOf<Map<String, Any>>()
    var rewardAmount = java.math.BigDecimal.ZERO
    var extractableAmount = java.math.BigDecimal.ZERO
    val balanceChanges = mutableListOf<Map<String, Any>>()
    val withdrawals = mutableListOf<MutableMap<String, Any>>()
    /** 校企合作: the application (UserAuditInfo fields), null until one is sent; the files uploaded, by address. */
    var inviterInfo: MutableMap<String, Any>? = null
    val uploads = LinkedHashMap<String, UploadedFile>()

    val uid: String get() = userId.toString()

    /** The fields the user models share (UserPO and the profile's `user`). */
    private fun common(): Map<String, Any> = linkedMapOf(
        "uid" to uid,
        "user_type" to userType,
        "vip_expires_time" to vipExpiresTime,
        "noread" to noread,
        "nickname" to nickname,
        "mobile" to mobile,
        "avatar" to avatar,
        "ke2_vip" to ke2Vip,
        "ke2_expires_time" to ke2ExpiresTime,
        "ke3_vip" to ke3Vip,
        "ke3_expires_time" to ke3ExpiresTime,
        "wx_nickname" to wxNickname,
        "wx_openid" to wxOpenid,
        "totalCount" to totalCount,
        "course_vip" to courseVip,
        "course_expires_time" to courseExpiresTime,
    )

    /** The answer of the login actions and CreateAccount (com.hjf.lib_repository.po.UserPO). */
    fun toUserPO(): Map<String, Any> =
        linkedMapOf<String, Any>("user_id" to userId, "token" to token, "skill_free_num" to skillFreeNum) + common()

    /** The `user` of V1.User.Profile (PersonalInfoBean: the id is `id`; `user_id` too, for safety). */
    fun toProfileUser(): Map<String, Any> =
        linkedMapOf<String, Any>("id" to userId, "user_id" to userId) + common()
}
