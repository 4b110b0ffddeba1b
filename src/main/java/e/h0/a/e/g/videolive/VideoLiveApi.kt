/*
 * Declares the Retrofit calls for live streams: listing rooms, room details, likes, danmaku
 * messages, chat info, online-count reset and feedback. Each call is a suspending POST of a
 * caller-built map to a VideoLiveUrls path. getIndex and getRc wrap their data in BaseListBean,
 * viewVideo returns a single LiveRoomItem, and the other four return BaseResult<Any>.
 */
package e.h0.a.e.g.videolive

import app.model.LiveRoomItem
import app.model.UserProfile
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.BaseResult
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * addFeedback posts to the same V1.Feedback.AddFeedback action as ApiUrls.addFeedbackUrl, but
 * through this module's own constant.
 */
interface VideoLiveApi {
    /**
     * 意见反馈
     */
    @POST(VideoLiveUrls.addFeedbackUrl)
    suspend fun addFeedback(@Body parameter: HashMap<String, Any>): BaseResult<Any>

    /**
     * 重置直播间在线人数
     */
    @POST(VideoLiveUrls.resetOnlineNumUrl)
    suspend fun resetOnlineNum(@Body parameter: HashMap<String, Any>): BaseResult<Any>

    /**
     * 直播列表
     */
    @POST(VideoLiveUrls.indexUrl)
    suspend fun getIndex(@Body parameter: HashMap<String, Any>): BaseResult<BaseListBean<LiveRoomItem>>

    /**
     * 为直播点赞
     */
    @POST(VideoLiveUrls.saveGiveLikesUrl)
    suspend fun saveGiveLikes(@Body parameter: HashMap<String, Any>): BaseResult<Any>

    /**
     * 获取聊天信息
     */
    @POST(VideoLiveUrls.getRcUrl)
    suspend fun getRc(@Body parameter: HashMap<String, Any>): BaseResult<BaseListBean<UserProfile>>

    /**
     * 保存弹幕聊天
     */
    @POST(VideoLiveUrls.saveSpeakUrl)
    suspend fun saveSpeak(@Body parameter: HashMap<String, Any>): BaseResult<Any>

    /**
     * 直播详情
     */
    @POST(VideoLiveUrls.viewUrl)
    suspend fun viewVideo(@Body parameter: HashMap<String, Any>): BaseResult<LiveRoomItem>
}
