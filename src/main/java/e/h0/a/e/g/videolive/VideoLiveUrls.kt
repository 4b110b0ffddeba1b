/*
 * Holds the live-stream endpoint paths as const strings for the @POST annotations in VideoLiveApi.
 * Every path targets V1.VideoLive except addFeedbackUrl, which repeats the V1.Feedback path also
 * held in ApiUrls.
 */
package e.h0.a.e.g.videolive

object VideoLiveUrls {
    /**
     * 重置直播间在线人数
     */
    const val resetOnlineNumUrl = "/?s=V1.VideoLive.ResetOnlineNum"

    /**
     * 保存弹幕聊天
     */
    const val saveSpeakUrl = "/?s=V1.VideoLive.SaveSpeak"

    /**
     * 获取聊天信息
     */
    const val getRcUrl = "/?s=V1.VideoLive.GetRc"

    /**
     * 为直播点赞
     */
    const val saveGiveLikesUrl = "/?s=V1.VideoLive.SaveGiveLikes"

    /**
     * 直播列表
     */
    const val indexUrl = "/?s=V1.VideoLive.Index"

    /**
     * 直播详情
     */
    const val viewUrl = "/?s=V1.VideoLive.View"

    /**
     * 意见反馈
     */
    const val addFeedbackUrl = "/?s=V1.Feedback.AddFeedback"
}
