/*
 * Every method is a suspend Retrofit POST to the root path, with the query parameter s naming a V1
 * Module.Action, so one base URL serves all calls and the server picks the handler from s. Most
 * methods send a HashMap<String, Any> as the body, encoded by whatever converter the Retrofit
 * instance uses. Four are @Multipart and instead send RequestBody text fields plus a list of file
 * parts. Every reply is parsed into BaseResult<T>, with listed data in BaseListBean and ad data in
 * BaseAdList. Callers need a coroutine, and Retrofit throws HttpException on non-2xx responses.
 * Feedback.AddFeedback is reachable both ways.
 */
package app.net.api

import com.hjf.lib_repository.po.DynamicAbPO
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.BaseResult
import com.norteria.easydriving.mod_main.bean.SkillVideoBean

import app.model.AnswerInfo
import app.model.Article
import app.model.BalanceChangeRecord
import app.model.BaseAdList
import app.model.Category
import app.model.ComplaintReport
import app.model.ExamReport
import app.model.ExamRules
import app.model.HelpCenterData
import app.model.InfoHolder
import app.model.MessageBean as Message2
import app.model.Notice
import app.model.QuestionAnswer
import app.model.RealNameAuthInfo
import app.model.RemindFlag
import app.model.SectionList
import app.model.StudentPanel
import app.model.TextContent
import app.model.ThumbnailGroup
import app.model.TransferResult
import app.model.UserAuditInfo
import app.model.ExamStatistics as UserRecord
import app.model.VideoInfo
import app.model.WithdrawalInfo
import app.model2.AdConfig
import app.model2.CityList
import app.model2.CourseCategory
import app.model2.PageInfo
import app.model2.Question
import app.model2.QuestionResult
import app.model2.ToggleItem
import app.update.UpdateBean
import app.user.UserProfile

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 驾校 API 接口
 **/
interface DrivingApi {
    /**
     * 获取广告配置
     */
    @POST("/?s=V1.Ad.Index")
    suspend fun getAdList(@Body params: HashMap<String, Any>): BaseResult<BaseAdList<AdConfig>>

    /**
     * 获取服务配置
     */
    @POST("/?s=V1.Home.ServiceConfig")
    suspend fun getServiceConfig(@Body params: HashMap<String, Any>): BaseResult<ToggleItem>

    /**
     * 获取城市数据
     */
    @POST("/?s=V1.Home.CityData")
    suspend fun getCityData(@Body params: HashMap<String, Any>): BaseResult<CityList>

    // ==================== 推荐人面板 ====================
    // 获取推荐人面板数据
    @POST("/?s=V1.Inviter.GetInviterPanel")
    suspend fun getInviterPanel(@Body params: HashMap<String, Any>): BaseResult<StudentPanel>

    /**
     * 获取 VIP 过期提醒
     */
    @POST("/?s=V1.Home.VipExpirationReminder")
    suspend fun getVipExpirationReminder(@Body params: HashMap<String, Any>): BaseResult<RemindFlag>

    /**
     * Only the path string reaches the server, so the action segment must stay exactly as written
     * for the s parameter to select the right handler. When searching for this endpoint, search by
     * that string rather than the Kotlin method name. Like getWxShareUrl, the reply data is a
     * single String rather than a model object.
     */
    @POST("/?s=V1.User.WxInivtationUrl")
    suspend fun getWxInvitationUrl(@Body params: HashMap<String, Any>): BaseResult<String>

    // ==================== 用户服务 ====================

    /**
     * 获取用户信息
     */
    @POST("/?s=V1.User.Profile")
    suspend fun getUserProfile(@Body params: HashMap<String, Any>): BaseResult<UserProfile>

    /**
     * 获取用户记录
     */
    @POST("/?s=V1.User.UserRecord")
    suspend fun getUserRecord(@Body params: HashMap<String, Any>): BaseResult<UserRecord>

    /**
     * 获取微信分享链接
     */
    @POST("/?s=V1.User.WxshareUrl")
    suspend fun getWxShareUrl(@Body params: HashMap<String, Any>): BaseResult<String>

    // ==================== 仿真考试 ====================

    /**
     * 获取仿真考试规则
     */
    @POST("/?s=V1.Simulated.ExamRules")
    suspend fun getSimulatedExamRules(@Body params: HashMap<String, Any>): BaseResult<ExamRules>

    /**
     * 进入仿真考试
     */
    @POST("/?s=V1.Simulated.SimulatedExam")
    suspend fun getSimulatedExam(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Question>>

    /**
     * 获取仿真考试记录
     */
    @POST("/?s=V1.Simulated.ExamRecords")
    suspend fun getExamRecords(@Body params: HashMap<String, Any>): BaseResult<ExamReport>

    /**
     * 保存仿真考试记录
     */
    @POST("/?s=V1.Simulated.SaveExam")
    suspend fun saveSimulatedExam(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 获取仿真考试题目列表
     */
    @POST("/?s=V1.Simulated.QuestionList")
    suspend fun getSimulatedQuestionList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Question>>

    // ==================== 消息管理 ====================

    /**
     * 获取消息列表
     */
    @POST("/?s=V1.Notice.NoticeList")
    suspend fun getNoticeList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Message2>>

    /**
     * 获取消息详情
     */
    @POST("/?s=V1.Notice.Detail")
    suspend fun getNoticeDetail(@Body params: HashMap<String, Any>): BaseResult<Message2>

    /**
     * 删除消息
     */
    @POST("/?s=V1.Notice.Delete")
    suspend fun deleteNotice(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 获取系统通知
     */
    @POST("/?s=V1.SystemNotice.Index")
    suspend fun getSystemNotice(@Body params: HashMap<String, Any>): BaseResult<Notice>


    // ==================== 绑定服务 ====================

    /**
     * 绑定微信
     */
    @POST("/?s=V1.User.BindWechat")
    suspend fun bindWechat(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 解绑微信
     */
    @POST("/?s=V1.User.UnbindWechat")
    suspend fun unbindWechat(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 绑定手机号
     */
    @POST("/?s=V1.User.BindMobile")
    suspend fun bindMobile(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 解绑手机号
     */
    @POST("/?s=V1.User.UnbindMobile")
    suspend fun unbindMobile(@Body params: HashMap<String, Any>): BaseResult<Any>

    // ==================== 反馈服务 ====================

    /**
     * 获取反馈列表
     */
    @POST("/?s=V1.Feedback.Index")
    suspend fun getFeedbackList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<ComplaintReport>>

    /**
     * 添加反馈（无文件）
     */
    @POST("/?s=V1.Feedback.AddFeedback")
    suspend fun addFeedback(@Body params: HashMap<String, Any>): BaseResult<Any>

    // ==================== 退款服务 ====================

    /**
     * 申请退款
     */
    @Multipart
    @POST("/?s=V1.Refund.RefundSubmit")
    suspend fun submitRefund(
        @PartMap params: HashMap<String, RequestBody>,
        @Part files: List<MultipartBody.Part>
    ): BaseResult<Any>

    /**
     * 撤回退款
     */
    @POST("/?s=V1.Refund.RefundCancel")
    suspend fun cancelRefund(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 获取退款记录
     */
    @POST("/?s=V1.Refund.RefundList")
    suspend fun getRefundList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<RealNameAuthInfo>>

    /**
     * 获取退款详情
     */
    @POST("/?s=V1.Refund.RefundDetail")
    suspend fun getRefundDetail(@Body params: HashMap<String, Any>): BaseResult<InfoHolder>

    // ==================== 分类题库 ====================

    /**
     * 获取分类下的全部题目
     */
    @POST("/?s=V1.Classification.QuestionAll")
    suspend fun getClassificationQuestions(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>>

    /**
     * 获取分类下的题目列表
     */
    @POST("/?s=V1.Classification.QuestionList")
    suspend fun getClassificationQuestionList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Question>>

    /**
     * 获取分类列表
     */
    @POST("/?s=V1.Classification.Category")
    suspend fun getClassificationCategories(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<CourseCategory>>

    // ==================== 技巧相关 ====================

    /**
     * 获取技巧下的全部题目
     */
    @POST("/?s=V1.Skill.QuestionAll")
    suspend fun getSkillQuestionsAll(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>>

    /**
     * 获取技巧视频列表
     */
    @POST("/?s=V1.VideoSkill.Index")
    suspend fun getVideoSkillList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<SkillVideoBean>>

    /**
     * 获取技巧题目列表
     */
    @POST("/?s=V1.Skill.QuestionList")
    suspend fun getSkillQuestionList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Question>>

    // ==================== 重难题库 ====================

    /**
     * 获取重点题库全部题目
     */
    @POST("/?s=V1.Strengthen.ConfidentialAll")
    suspend fun getConfidentialAll(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>>

    /**
     * 获取重点题库列表
     */
    @POST("/?s=V1.Strengthen.ConfidentialList")
    suspend fun getConfidentialList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Question>>

    /**
     * 获取法规题库全部题目
     */
    @POST("/?s=V1.Strengthen.RegulationsAll")
    suspend fun getRegulationsAll(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>>

    /**
     * 获取法规题库列表
     */
    @POST("/?s=V1.Strengthen.RegulationsList")
    suspend fun getRegulationsList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Question>>

    /**
     * 获取难点题库全部题目
     */
    @POST("/?s=V1.Strengthen.DifficultiesAll")
    suspend fun getDifficultiesAll(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>>

    /**
     * 获取难点题库列表
     */
    @POST("/?s=V1.Strengthen.DifficultiesList")
    suspend fun getDifficultiesList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Question>>

    /**
     * 获取推广详细规则
     */
    @POST("/?s=V1.Inviter.GetDetailedRules")
    suspend fun getInviterDetailedRules(@Body params: HashMap<String, Any>): BaseResult<TextContent>

    // ==================== 用户管理 ====================

    /**
     * 修改用户昵称
     */
    @POST("/?s=V1.User.EditNickname")
    suspend fun editNickname(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 用户注销
     */
    @POST("/?s=V1.User.Cancellation")
    suspend fun cancelUser(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 用户导出
     */
    @POST("/?s=V1.User.ExportUserInfo")
    suspend fun exportUserInfo(@Body params: HashMap<String, Any>): BaseResult<Any>

    // ==================== 其他服务 ====================

    /**
     * 获取交通标志二级分组
     */
    @POST("/?s=V1.TrafficSign.SecondGroup")
    suspend fun getTrafficSignSecondGroup(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<ThumbnailGroup>>

    /**
     * 发送推荐人短信
     */
    @POST("/?s=V1.SmsSend.Inviter")
    suspend fun sendInviterSms(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 添加收藏
     */
    @POST("/?s=V1.QuestionCollect.AddCollect")
    suspend fun addCollect(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 取消收藏
     */
    @POST("/?s=V1.QuestionCollect.DelCollect")
    suspend fun deleteCollect(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 获取收藏列表
     */
    @POST("/?s=V1.QuestionCollect.CollectList")
    suspend fun getCollectList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Question>>

    /**
     * 获取全部收藏题目
     */
    @POST("/?s=V1.QuestionCollect.CollectAll")
    suspend fun getCollectAll(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>>

    /**
     * 清空收藏
     */
    @POST("/?s=V1.QuestionCollect.ClearCollect")
    suspend fun clearCollect(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 添加错题
     */
    @POST("/?s=V1.QuestionWrong.AddWrong")
    suspend fun addWrong(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 删除错题
     */
    @POST("/?s=V1.QuestionWrong.DelWrong")
    suspend fun deleteWrong(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 获取错题列表
     */
    @POST("/?s=V1.QuestionWrong.WrongList")
    suspend fun getWrongList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Question>>

    /**
     * 获取全部错题
     */
    @POST("/?s=V1.QuestionWrong.WrongAll")
    suspend fun getWrongAll(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>>

    /**
     * 清空错题
     */
    @POST("/?s=V1.QuestionWrong.ClearWrong")
    suspend fun clearWrongQuestions(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 添加反馈（带文件）
     */
    @Multipart
    @POST("/?s=V1.Feedback.AddFeedback")
    suspend fun addFeedbackWithFiles(
        @PartMap params: HashMap<String, RequestBody>,
        @Part files: List<MultipartBody.Part>
    ): BaseResult<Any>

    /**
     * 上传文件
     */
    @Multipart
    @POST("/?s=V1.Upload.Upload")
    suspend fun uploadFile(
        @PartMap params: HashMap<String, RequestBody>,
        @Part files: List<MultipartBody.Part>
    ): BaseResult<String>

    // ==================== 题库统计 ====================

    /**
     * 获取题库统计
     */
    @POST("/?s=V1.Statistics.TikuStatistics")
    suspend fun getTikuStatistics(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 获取日活统计
     */
    @POST("/?s=V1.Statistics.DauStatistics")
    suspend fun getDauStatistics(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 首页统计
     */
    @POST("/?s=V1.Statistics.Homeclick")
    suspend fun recordHomeClick(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 初始化统计开始
     */
    @POST("/?s=V1.Statistics.InitStart")
    suspend fun startStatisticsInit(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 初始化统计完成
     */
    @POST("/?s=V1.Statistics.InitFinish")
    suspend fun finishStatisticsInit(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 获取AB测试配置
     */
    @POST("/?s=V1.Statistics.AbConfig")
    suspend fun getAbConfig(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<PageInfo>>

    /**
     * 获取AB测试页面配置
     */
    @POST("/?s=V1.Statistics.AbPageIndex")
    suspend fun getAbPageIndex(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<DynamicAbPO>>

    /**
     * 获取弹窗广告
     */
    @POST("/?s=V1.AdPop.Index")
    suspend fun getAdPopList(@Body params: HashMap<String, Any>): BaseResult<BaseAdList<AdConfig>>

    /**
     * 查看帮助
     */
    @POST("/?s=V1.Faq.Index")
    suspend fun getFaqList(@Body params: HashMap<String, Any>): BaseResult<HelpCenterData>

    /**
     * 查看邀请帮助
     */
    @POST("/?s=V1.InviterFaq.Index")
    suspend fun getInviterFaqList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionAnswer>>

    // ==================== 视频相关 ====================

    /**
     * 获取视频讲解列表
     */
    @POST("/?s=V1.VideoExplain.Index")
    suspend fun getVideoExplainList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<VideoInfo>>

    /**
     * 获取视频课程索引
     */
    @POST("/?s=V1.VideoCourse.Index")
    suspend fun getVideoCourseIndex(@Body params: HashMap<String, Any>): BaseResult<SectionList>

    /**
     * 获取交通标志一级分组
     */
    @POST("/?s=V1.TrafficSign.FirstGroup")
    suspend fun getTrafficSignFirstGroup(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<ThumbnailGroup>>

    /**
     * 获取随机直播用户
     */
    @POST("/?s=V1.VideoLive.RandUser")
    suspend fun getRandomLiveUsers(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<String>>

    /**
     * 获取交通标志图标列表
     */
    @POST("/?s=V1.TrafficSign.IconList")
    suspend fun getTrafficSignIconList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Article>>

    /**
     * 获取更新提示
     */
    @POST("/?s=V1.Update.Index")
    suspend fun getUpdateInfo(@Body params: HashMap<String, Any>): BaseResult<UpdateBean>

    // ==================== 智能客服 ====================

    /**
     * 智能客服AI对话
     */
    @POST("/?s=V1.CustomerService.Chat")
    suspend fun chatWithCustomerService(@Body params: HashMap<String, Any>): BaseResult<AnswerInfo>


    /**
     * 添加推荐人
     */
    @Multipart
    @POST("/?s=V1.Inviter.AddInviterInfo")
    suspend fun addInviterInfo(
        @PartMap params: HashMap<String, RequestBody>,
        @Part files: List<MultipartBody.Part>
    ): BaseResult<Any>

    /**
     * 获取推荐人详情
     */
    @POST("/?s=V1.Inviter.GetInviterInfo")
    suspend fun getInviterInfo(@Body params: HashMap<String, Any>): BaseResult<UserAuditInfo>


    /**
     * 绑定推荐人手机号
     */
    @POST("/?s=V1.Inviter.BindInviterMobile")
    suspend fun bindInviterMobileReq(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 获取速记口诀
     */
    @POST("/?s=V1.Speeded.SpeededList")
    suspend fun getSpeededList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Question>>

    /**
     * 获取速记口决全部
     */
    @POST("/?s=V1.Speeded.SpeededAll")
    suspend fun getSpeededAll(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>>

    /**
     * 提现申请
     */
    @POST("/?s=V1.UserWithdrawal.AddWithdrawal")
    suspend fun addWithdrawal(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 获取提现面板
     */
    @POST("/?s=V1.UserWithdrawal.GetWithdrawalPanel")
    suspend fun getWithdrawalPanel(@Body params: HashMap<String, Any>): BaseResult<WithdrawalInfo>

    /**
     * 发起提现转账
     */
    @POST("/?s=V1.UserWithdrawal.PlaceTransfer")
    suspend fun placeTransfer(@Body params: HashMap<String, Any>): BaseResult<TransferResult>

    /**
     * 获取推荐人分账记录
     */
    @POST("/?s=V1.Inviter.GetbalanceDetail")
    suspend fun getInviterBalanceDetail(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<BalanceChangeRecord>>


    /**
     * 获取速记口诀分类
     */
    @POST("/?s=V1.Speeded.Category")
    suspend fun getSpeededCategoryList(@Body params: HashMap<String, Any>): BaseResult<BaseListBean<Category>>
}
