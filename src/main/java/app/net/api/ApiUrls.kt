/*
 * Holds the server endpoint paths for the app's feature areas, grouped under the banner comments,
 * as compile-time string constants. Each value is a root-relative path whose only variable part is
 * the s query parameter, shaped V1.<Module>.<Action>, so the server picks its handler from that
 * parameter rather than from the path. Because they are const val, the strings can be placed
 * directly in Retrofit annotations such as @POST, the way the login and live-stream interfaces use
 * their own constant objects.
 */
package app.net.api

/**
 * The object holds only constants, so it has no state and nothing that must be initialised in
 * order. Kotlin inlines const values into every caller at compile time, so an edited path takes
 * effect only in code that is recompiled. The leading slash matters: Retrofit resolves a path that
 * starts with / against the host of its base URL and drops any path segments the base URL carries.
 * Retrofit also accepts a query string inside the annotation's relative URL, so the s parameter
 * travels in the URL even though the call is a POST with a body.
 */
object ApiUrls {

    /**************************************
     *               用户中心              *
     **************************************/

    /**
     * 用户数据获取
     */
    const val userProfileUrl = "/?s=V1.User.Profile"

    /**
     * 记录用户行为
     */
    const val userRecordUrl = "/?s=V1.User.UserRecord"

    /**
     * 分享链接获取
     */
    const val wxshareUrl = "/?s=V1.User.WxshareUrl"

    /**
     *  微信邀请链接获取
     */
    const val wxInvitationUrl = "/?s=V1.User.WxInivtationUrl"

    /**
     * 修改用户昵称
     */
    const val editNicknameUrl = "/?s=V1.User.EditNickname"

    /**
     * 检查更新
     */
    const val updateIndexUrl = "/?s=V1.Update.Index"

    /**
     * 意见反馈列表
     */
    const val feedbackIndexUrl = "/?s=V1.Feedback.Index"

    /**
     * 意见反馈
     */
    const val addFeedbackUrl = "/?s=V1.Feedback.AddFeedback"

    /**
     * 删除用户绑定微信
     */
    const val unbindWechatUrl = "/?s=V1.User.UnbindWechat"

    /**
     * 绑定用户微信
     */
    const val bindWechatUrl = "/?s=V1.User.BindWechat"

    /**
     * 绑定用户手机号
     */
    const val bindMobileUrl = "/?s=V1.User.BindMobile"

    /**
     * 解绑手机号
     */
    const val unbindMobileUrl = "/?s=V1.User.UnbindMobile"

    /**
     * 注销账户
     */
    const val cancellationUrl = "/?s=V1.User.Cancellation"

    /**
     * 整合账户（导出信息）
     */
    const val exportUserInfoUrl = "/?s=V1.User.ExportUserInfo"


    /**************************************
     *               练习题               *
     **************************************/

    /**
     * 章节练习列表
     */
    const val classificationCategoryUrl = "/?s=V1.Classification.Category"

    /**
     * 所有的分类练习题
     */
    const val classificationQuestionAllUrl = "/?s=V1.Classification.QuestionAll"

    /**
     * 分类练习题
     */
    const val classificationQuestionListUrl = "/?s=V1.Classification.QuestionList"

    /**
     * 所有的考试技巧题库
     */
    const val skillQuestionAllUrl = "/?s=V1.Skill.QuestionAll"

    /**
     * 考试技巧题库
     */
    const val skillQuestionListUrl = "/?s=V1.Skill.QuestionList"

    /**
     * 所有的强化训练
     */
    const val regulationsAllUrl = "/?s=V1.Strengthen.RegulationsAll"

    /**
     * 规定强化训练
     */
    const val regulationsListUrl = "/?s=V1.Strengthen.RegulationsList"

    /**
     * 所有的保密练习题
     */
    const val confidentialAllUrl = "/?s=V1.Strengthen.ConfidentialAll"

    /**
     * 安规保密练习题
     */
    const val confidentialListUrl = "/?s=V1.Strengthen.ConfidentialList"

    /**
     * 所有的难点强化训练
     */
    const val difficultiesAllUrl = "/?s=V1.Strengthen.DifficultiesAll"

    /**
     * 难点强化训练
     */
    const val difficultiesListUrl = "/?s=V1.Strengthen.DifficultiesList"

    /**
     * 所有的答题收藏
     */
    const val collectAllUrl = "/?s=V1.QuestionCollect.CollectAll"

    /**
     * 答题收藏列表
     */
    const val collectListUrl = "/?s=V1.QuestionCollect.CollectList"

    /**
     * 添加答题收藏
     */
    const val addCollectUrl = "/?s=V1.QuestionCollect.AddCollect"

    /**
     * 删除答题收藏
     */
    const val delCollectUrl = "/?s=V1.QuestionCollect.DelCollect"

    /**
     * 清空答题收藏
     */
    const val clearCollectUrl = "/?s=V1.QuestionCollect.ClearCollect"

    /**
     * 所有的错题数据
     */
    const val questionWrongAllUrl = "/?s=V1.QuestionWrong.WrongAll"

    /**
     *  错题列表
     */
    const val questionWrongListUrl = "/?s=V1.QuestionWrong.WrongList"

    /**
     * 添加错题
     */
    const val addWrongUrl = "/?s=V1.QuestionWrong.AddWrong"

    /**
     * 删除某条错题
     */
    const val delWrongUrl = "/?s=V1.QuestionWrong.DelWrong"

    /**
     * 清空错题
     */
    const val clearWrongUrl = "/?s=V1.QuestionWrong.ClearWrong"

    /**************************************
     *               速记口诀              *
     **************************************/

    /**
     * 获取速记口诀分类数据
     */
    const val speededCategoryUrl = "/?s=V1.Speeded.Category"

    /**
     * 所有的速记口诀
     */
    const val speededAllUrl = "/?s=V1.Speeded.SpeededAll"

    /**
     * 速记口诀分类列表
     */
    const val speededListUrl = "/?s=V1.Speeded.SpeededList"

    /**************************************
     *                微课堂               *
     **************************************/

    /**
     * 视频课程列表
     */
    const val videoCourseIndexUrl = "/?s=V1.VideoCourse.Index"

    /**
     * 详解视频(图解)列表
     */
    const val videoExplainUrl = "/?s=V1.VideoExplain.Index"


    /**
     * 快速学车技巧
     */
    const val videoSkillUrl = "/?s=V1.VideoSkill.Index"

    /**************************************
     *              交通标志               *
     **************************************/

    /**
     * 获取交通标志一级分组
     */
    const val firstGroupUrl = "/?s=V1.TrafficSign.FirstGroup"

    /**
     * 获取交通标志二级分组
     */
    const val secondGroupUrl = "/?s=V1.TrafficSign.SecondGroup"

    /**
     * 获取交通标志图标列表
     */
    const val iconListUrl = "/?s=V1.TrafficSign.IconList"

    /**************************************
     *               退款相关              *
     **************************************/

    /**
     * 取消退款申请
     */
    const val refundCancelUrl = "/?s=V1.Refund.RefundCancel"

    /**
     * 提交退款申请
     */
    const val refundSubmitUrl = "/?s=V1.Refund.RefundSubmit"

    /**
     * 退款详情
     */
    const val refundDetailUrl = "/?s=V1.Refund.RefundDetail"

    /**
     * 退款列表
     */
    const val refundListUrl = "/?s=V1.Refund.RefundList"

    /**************************************
     *                模拟考试             *
     **************************************/

    /**
     * 考试记录
     */
    const val examRecordsUrl = "/?s=V1.Simulated.ExamRecords"

    /**
     * 模拟考试题库
     */
    const val simulatedExamUrl = "/?s=V1.Simulated.SimulatedExam"

    /**
     * 模拟考试题列表
     */
    const val simulatedQuestionListUrl = "/?s=V1.Simulated.QuestionList"

    /**
     * 考试规则
     */
    const val examRulesUrl = "/?s=V1.Simulated.ExamRules"

    /**
     * 保存考试结果
     */
    const val saveExamUrl = "/?s=V1.Simulated.SaveExam"


    /**************************************
     *              常见问题               *
     **************************************/

    /**
     *  热门问答
     */
    const val faqIndexUrl = "/?s=V1.Faq.Index"


    /**************************************
     *               直播间                *
     **************************************/

    /**
     *  随机获取一个直播用户
     */
    const val randUserUrl = "/?s=V1.VideoLive.RandUser"

    /**************************************
     *                推广                 *
     **************************************/

    /**
     *  推广面板
     */
    const val inviterPanelUrl = "/?s=V1.Inviter.GetInviterPanel"

    /**
     *  推广详细规则
     */
    const val detailedRulesUrl = "/?s=V1.Inviter.GetDetailedRules"

    /**
     *  获取推广员信息
     */
    const val inviterInfoUrl = "/?s=V1.Inviter.GetInviterInfo"

    /**
     *  添加推广员信息
     */
    const val addInviterInfoUrl = "/?s=V1.Inviter.AddInviterInfo"

    /**
     *  提现面板
     */
    const val withdrawalPanelUrl = "/?s=V1.UserWithdrawal.GetWithdrawalPanel"

    /**
     *  获取余额明细
     */
    const val balanceDetailUrl = "/?s=V1.Inviter.GetbalanceDetail"

    /**
     *  绑定邀请者手机号
     */
    const val bindInviterMobileUrl = "/?s=V1.Inviter.BindInviterMobile"

    /**
     *  提交提现审核
     */
    const val addWithdrawalUrl = "/?s=V1.UserWithdrawal.AddWithdrawal"

    /**
     *  提现转账
     */
    const val placeTransferUrl = "/?s=V1.UserWithdrawal.PlaceTransfer"

    /**
     *  获取邀请者常见问题
     */
    const val inviterFaqIndexUrl = "/?s=V1.InviterFaq.Index"

    /**************************************
     *                首页                 *
     **************************************/

    /**
     * 首页点击统计
     */
    const val homeClickUrl = "/?s=V1.Statistics.Homeclick"

    /**
     * 系统公告列表
     */
    const val systemNoticeIndexUrl = "/?s=V1.SystemNotice.Index"

    /**
     * 获取广告列表
     */
    const val adIndexUrl = "/?s=V1.Ad.Index"

    /**
     * 获取弹窗广告
     */
    const val adPopIndexUrl = "/?s=V1.AdPop.Index"

    /**
     * 获取城市数据
     */
    const val cityDataUrl = "/?s=V1.Home.CityData"

    /**
     * 获取服务配置
     */
    const val serviceConfigUrl = "/?s=V1.Home.ServiceConfig"

    /**
     * 会员到期提醒
     */
    const val vipExpirationReminderUrl = "/?s=V1.Home.VipExpirationReminder"

    /**
     * 客服聊天
     */
    const val customerServiceChatUrl = "/?s=V1.CustomerService.Chat"


    /**************************************
     *                统计                 *
     **************************************/
    /**
     * 日活统计
     */
    const val dauStatisticsUrl = "/?s=V1.Statistics.DauStatistics"

    /**
     * 题库统计
     */
    const val tikuStatisticsUrl = "/?s=V1.Statistics.TikuStatistics"

    /**
     * Targets the InitStart action in the Statistics module, the same module as dauStatisticsUrl,
     * tikuStatisticsUrl, homeClickUrl and the two ab endpoints. All of these share the
     * s=V1.Statistics. prefix and differ only in the action name, so that name alone decides which
     * server action receives the request.
     */
    const val initStartUrl = "/?s=V1.Statistics.InitStart"
    /**
     * Paired with initStartUrl, the two strings differ only in the final action segment,
     * InitFinish versus InitStart. The compiler does not check these strings, so a typo in either
     * segment sends the request to a different or unknown server action instead of failing the
     * build.
     */
    const val initFinishUrl = "/?s=V1.Statistics.InitFinish"

    /**
     * 获取ab页面配置
     */
    const val abConfigUrl = "/?s=V1.Statistics.AbConfig"

    /**
     * 统计获取ab页面配置
     */
    const val abPageIndexUrl = "/?s=V1.Statistics.AbPageIndex"

    /**************************************
     *                站内信               *
     **************************************/

    /**
     * 公告列表
     */
    const val noticeListUrl = "/?s=V1.Notice.NoticeList"

    /**
     * 公告详情
     */
    const val noticeDetailUrl = "/?s=V1.Notice.Detail"

    /**
     * 删除公告
     */
    const val noticeDeleteUrl = "/?s=V1.Notice.Delete"

    /**
     * 上传文件
     */
    const val uploadUrl = "/?s=V1.Upload.Upload"

    /**
     * 发送邀请验证码
     */
    const val smsSendInviterUrl = "/?s=V1.SmsSend.Inviter"
}
