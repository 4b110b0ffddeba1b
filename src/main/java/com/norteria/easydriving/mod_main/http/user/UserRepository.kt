/*
 * Forwards each call as a suspend function to one lazily created DrivingApi service and returns
 * its BaseResult unchanged; oneKeyBind alone goes to LoginRepository instead. No method adds
 * parameters, inspects the result or catches errors. The map a caller builds is handed to the
 * service as given, and any exception the call throws reaches the caller, where
 * ExceptionHandle.handleException can turn it into a ResponseThrowable. Question sets come in
 * pairs of methods: an all-questions call typed as QuestionResult lists and a paged call typed as
 * Question lists.
 */
package com.norteria.easydriving.mod_main.http.user

import app.model.AnswerInfo
import app.model.BalanceChangeRecord
import app.model.BaseAdList
import app.model.ComplaintReport
import app.model.HelpCenterData
import app.model.MessageBean
import app.model.QuestionAnswer
import app.model.StudentPanel
import app.model.TextContent
import app.model.TransferResult
import app.model.UserAuditInfo
import app.model.WithdrawalInfo
import app.model.Category
import app.model.VideoInfo
import app.model.ExamStatistics
import app.model.ExamReport
import app.model.ExamRules
import app.model.Notice
import app.model.RemindFlag
import app.model.SectionList
import app.model.ThumbnailGroup
import app.model.Article
import app.model2.ToggleItem
import app.update.UpdateBean
import app.user.UserProfile
import com.hjf.lib_repository.po.DynamicAbPO
import e.h0.a.e.g.login.LoginRepository
import app.model2.AdConfig
import app.model2.CityList
import app.model2.QuestionResult
import app.model2.Question
import app.model2.PageInfo
import app.model2.CourseCategory
import app.net.api.DrivingApi
import com.norteria.easydriving.mod_main.bean.SkillVideoBean
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.BaseResult
import com.norteria.easydriving.mod_base.http.RetrofitUtils
import java.util.HashMap
import app.model.InfoHolder
import app.model.RealNameAuthInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 用户相关接口，参数原样传给 DrivingApi
 */
class UserRepository {

    /**
     * The class also has a public no-argument constructor; the companion only keeps the one
     * instance that getInstance hands out.
     */
    companion object {
        @Volatile
        private var repository: UserRepository? = null

        /**
         * Once the instance is set, it is returned without taking the lock.
         */
        fun getInstance() = repository ?: synchronized(this) {
            // Checked again under the lock: if two threads both saw null, the second finds the
            // first one's instance here instead of creating another.
            repository ?: UserRepository().also { repository = it }
        }
    }

    /**
     * by lazy is synchronized by default, so the service is created once, on the first method call
     * rather than in getInstance.
     */
    private val service by lazy {
        // getServiceCoroutine receives the DrivingApi interface class and returns the single
        // object that every method below calls through.
        RetrofitUtils.getServiceCoroutine(DrivingApi::class.java)
    }

    /**
     * 启动统计：开始
     */
    suspend fun updateSettings(params: HashMap<String, Any>): BaseResult<Any> {
        // Typed BaseResult<Any>, so there is no typed payload for the caller to read.
        return service.startStatisticsInit(params)
    }

    /**
     * 启动统计：结束
     */
    suspend fun removeRecord(params: HashMap<String, Any>): BaseResult<Any> {
        // Counterpart of updateSettings: that one reaches startStatisticsInit and this one reaches
        // finishStatisticsInit, each with the caller's map as given.
        return service.finishStatisticsInit(params)
    }

    /**
     * A/B 页面配置
     */
    suspend fun queryTopicList(params: HashMap<String, Any>): BaseResult<BaseListBean<PageInfo>> {
        // The page list comes in a BaseListBean, so items, total, page and perpage all reach the
        // caller.
        return service.getAbConfig(params)
    }

    /**
     * 广告配置
     */
    suspend fun queryCategoryTree(params: HashMap<String, Any>): BaseResult<BaseAdList<AdConfig>> {
        // Ads come in BaseAdList rather than BaseListBean; getAdPopList below returns the same
        // shape.
        return service.getAdList(params)
    }

    /**
     * 城市数据(V1.Home.CityData)
     */
    suspend fun queryProfile(params: HashMap<String, Any>): BaseResult<CityList> = service.getCityData(params)

    /**
     * 首页点击统计(V1.Statistics.Homeclick)
     */
    suspend fun reportHomeClick(params: HashMap<String, Any>): BaseResult<Any> = service.recordHomeClick(params)

    /**
     * 一键绑定手机号(V1.User.OneBindMobile)
     */
    suspend fun oneKeyBind(params: HashMap<String, Any>): BaseResult<Any> = LoginRepository.getInstance().bindOneClickMobile(params)

    /**
     * 用户信息(V1.User.Profile)
     */
    suspend fun queryUploadResult(params: HashMap<String, Any>): BaseResult<UserProfile> = service.getUserProfile(params)

    /**
     * 首页点击统计(V1.Statistics.Homeclick)
     */
    suspend fun cancelOrder(params: HashMap<String, Any>): BaseResult<Any> = service.recordHomeClick(params)

    /**
     * 科二/科三视频讲解(V1.VideoExplain.Index)
     */
    suspend fun queryCourseList(params: HashMap<String, Any>): BaseResult<BaseListBean<VideoInfo>> = service.getVideoExplainList(params)

    /**
     * 速成分类(V1.Speeded.Category)
     */
    suspend fun queryReplyList(params: HashMap<String, Any>): BaseResult<BaseListBean<Category>> = service.getSpeededCategoryList(params)

    /**
     * 技巧练题的全部题目(V1.Skill.QuestionAll)
     */
    suspend fun getSkillQuestionsAll(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>> = service.getSkillQuestionsAll(params)

    /**
     * 技巧小视频(V1.VideoSkill.Index)
     */
    suspend fun getVideoSkillList(params: HashMap<String, Any>): BaseResult<BaseListBean<SkillVideoBean>> = service.getVideoSkillList(params)

    /**
     * 绑定手机号(V1.User.BindMobile)
     */
    suspend fun submitFeedback(params: HashMap<String, Any>): BaseResult<Any> = service.bindMobile(params)

    /**
     * 解绑手机号(V1.User.UnbindMobile)
     */
    suspend fun queryStatus(params: HashMap<String, Any>): BaseResult<Any> = service.unbindMobile(params)

    /**
     * 绑定微信(V1.User.BindWechat)
     */
    suspend fun updateSetting(params: HashMap<String, Any>): BaseResult<Any> = service.bindWechat(params)

    /**
     * 解绑微信(V1.User.UnbindWechat)
     */
    suspend fun submitForm(params: HashMap<String, Any>): BaseResult<Any> = service.unbindWechat(params)

    /**
     * 修改昵称(V1.User.EditNickname)
     */
    suspend fun queryPaymentList(params: HashMap<String, Any>): BaseResult<Any> = service.editNickname(params)

    /**
     * 注销账号(V1.User.Cancellation)
     */
    suspend fun submitReport(params: HashMap<String, Any>): BaseResult<Any> = service.cancelUser(params)

    /**
     * 导出个人信息到邮箱(V1.User.ExportUserInfo)
     */
    suspend fun logout(params: HashMap<String, Any>): BaseResult<Any> = service.exportUserInfo(params)

    /**
     * 精华课课程目录(V1.VideoCourse.Index)
     */
    suspend fun queryOrderDetail(params: HashMap<String, Any>): BaseResult<SectionList> = service.getVideoCourseIndex(params)

    /**
     * Nothing is cached in this class, so each call goes to the service again, even with the same
     * params.
     */
    suspend fun getUserRecord(params: HashMap<String, Any>): BaseResult<ExamStatistics> = service.getUserRecord(params)

    /**
     * A single Notice, not a list, comes back inside the BaseResult.
     */
    suspend fun getSystemNotice(params: HashMap<String, Any>): BaseResult<Notice> = service.getSystemNotice(params)

    /**
     * Only fetches the UpdateBean; any decision about updating is left to the caller.
     */
    suspend fun getUpdateInfo(params: HashMap<String, Any>): BaseResult<UpdateBean> = service.getUpdateInfo(params)

    /**
     * Returns DynamicAbPO items, while queryTopicList returns PageInfo items from
     * service.getAbConfig.
     */
    suspend fun getAbPageIndex(params: HashMap<String, Any>): BaseResult<BaseListBean<DynamicAbPO>> = service.getAbPageIndex(params)

    /**
     * Same BaseAdList<AdConfig> shape as queryCategoryTree, but it comes from
     * service.getAdPopList.
     */
    suspend fun getAdPopList(params: HashMap<String, Any>): BaseResult<BaseAdList<AdConfig>> = service.getAdPopList(params)

    /**
     * The config arrives as a single ToggleItem in data rather than as a list.
     */
    suspend fun getServiceConfig(params: HashMap<String, Any>): BaseResult<ToggleItem> = service.getServiceConfig(params)

    /**
     * RemindFlag is the whole payload; params go to the service unchanged.
     */
    suspend fun getVipExpirationReminder(params: HashMap<String, Any>): BaseResult<RemindFlag> = service.getVipExpirationReminder(params)

    /**
     * 图标速记一级分组(V1.TrafficSign.FirstGroup)
     */
    suspend fun queryVehicleList(params: HashMap<String, Any>): BaseResult<BaseListBean<ThumbnailGroup>> = service.getTrafficSignFirstGroup(params)

    /**
     * 图标速记二级分组(V1.TrafficSign.SecondGroup)
     */
    suspend fun queryTrainingList(params: HashMap<String, Any>): BaseResult<BaseListBean<ThumbnailGroup>> = service.getTrafficSignSecondGroup(params)

    /**
     * 分组下的图标(V1.TrafficSign.IconList)
     */
    suspend fun getTrafficSignIconList(params: HashMap<String, Any>): BaseResult<BaseListBean<Article>> = service.getTrafficSignIconList(params)

    /**
     * 意见反馈（带图片，V1.Feedback.AddFeedback）
     */
    suspend fun uploadPhoto(params: HashMap<String, RequestBody>, files: List<MultipartBody.Part>): BaseResult<Any> = service.addFeedbackWithFiles(params, files)

    /**
     * 反馈记录(V1.Feedback.Index)
     */
    suspend fun queryStatistics(params: HashMap<String, Any>): BaseResult<BaseListBean<ComplaintReport>> = service.getFeedbackList(params)

    /**
     * 客服中心常见问题(V1.Faq.Index)
     */
    suspend fun queryCoach(params: HashMap<String, Any>): BaseResult<HelpCenterData> = service.getFaqList(params)

    /**
     * 在线客服提问(V1.CustomerService.Chat)
     */
    suspend fun queryPermissions(params: HashMap<String, Any>): BaseResult<AnswerInfo> = service.chatWithCustomerService(params)

    /**
     * 我的消息(V1.Notice.NoticeList / Detail / Delete)
     */
    suspend fun getNoticeList(params: HashMap<String, Any>): BaseResult<BaseListBean<MessageBean>> = service.getNoticeList(params)

    /**
     * Returns one MessageBean, the same type as each item that getNoticeList returns.
     */
    suspend fun getNoticeDetail(params: HashMap<String, Any>): BaseResult<MessageBean> = service.getNoticeDetail(params)

    /**
     * Typed BaseResult<Any>; no notice list is held here, so nothing local changes after a delete
     * and any shown list has to be reloaded by its owner.
     */
    suspend fun deleteNotice(params: HashMap<String, Any>): BaseResult<Any> = service.deleteNotice(params)

    /**
     * 邀请有礼问答(V1.InviterFaq.Index)
     */
    suspend fun queryBannerList(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionAnswer>> = service.getInviterFaqList(params)

    /**
     * 邀请规则(V1.Inviter.GetDetailedRules)
     */
    suspend fun queryRecordInfo(params: HashMap<String, Any>): BaseResult<TextContent> = service.getInviterDetailedRules(params)

    /**
     * 校企合作申请信息(V1.Inviter.GetInviterInfo)
     */
    suspend fun queryPriceInfo(params: HashMap<String, Any>): BaseResult<UserAuditInfo> = service.getInviterInfo(params)

    /**
     * 推荐人面板：收益和学员(V1.Inviter.GetInviterPanel)
     */
    suspend fun getInviterPanel(params: HashMap<String, Any>): BaseResult<StudentPanel> = service.getInviterPanel(params)

    /**
     * 邀请链接(V1.User.WxInivtationUrl)
     */
    suspend fun getWxInvitationUrl(params: HashMap<String, Any>): BaseResult<String> = service.getWxInvitationUrl(params)

    /**
     * 收益明细(V1.Inviter.GetbalanceDetail)
     */
    suspend fun getInviterBalanceDetail(params: HashMap<String, Any>): BaseResult<BaseListBean<BalanceChangeRecord>> = service.getInviterBalanceDetail(params)

    /**
     * 绑定学员(V1.Inviter.BindInviterMobile)
     */
    suspend fun bindInviterMobile(params: HashMap<String, Any>): BaseResult<Any> = service.bindInviterMobileReq(params)

    /**
     * 校企合作：提交申请(V1.Inviter.AddInviterInfo)、上传图片(V1.Upload.Upload)、验证码(V1.SmsSend.Inviter)
     */
    suspend fun uploadAttachment(params: HashMap<String, RequestBody>, files: List<MultipartBody.Part>): BaseResult<Any> = service.addInviterInfo(params, files)

    /**
     * Multipart like uploadAttachment, with text fields as RequestBody values and files as parts,
     * but typed BaseResult<String> so data is read as text.
     */
    suspend fun uploadImage(params: HashMap<String, RequestBody>, files: List<MultipartBody.Part>): BaseResult<String> = service.uploadFile(params, files)

    /**
     * Reaches service.sendInviterSms with a plain map, unlike the multipart calls around it.
     */
    suspend fun clearCache(params: HashMap<String, Any>): BaseResult<Any> = service.sendInviterSms(params)

    /**
     * 提现：面板(V1.UserWithdrawal.GetWithdrawalPanel)、申请(AddWithdrawal)、转账(PlaceTransfer)
     */
    suspend fun queryCouponInfo(params: HashMap<String, Any>): BaseResult<WithdrawalInfo> = service.getWithdrawalPanel(params)

    /**
     * Reaches service.addWithdrawal; queryCouponInfo and queryPayInfo around it reach
     * getWithdrawalPanel and placeTransfer.
     */
    suspend fun updateStatus(params: HashMap<String, Any>): BaseResult<Any> = service.addWithdrawal(params)

    /**
     * The placeTransfer outcome comes back as a TransferResult in data.
     */
    suspend fun queryPayInfo(params: HashMap<String, Any>): BaseResult<TransferResult> = service.placeTransfer(params)

    /**
     * 申请退款(V1.Refund.RefundSubmit)：表单和三张截图
     */
    suspend fun submitRefund(params: HashMap<String, RequestBody>, files: List<MultipartBody.Part>): BaseResult<Any> = service.submitRefund(params, files)

    /**
     * 进行中的退款申请(V1.Refund.RefundDetail)
     */
    suspend fun getRefundDetail(params: HashMap<String, Any>): BaseResult<InfoHolder> = service.getRefundDetail(params)

    /**
     * 撤回退款(V1.Refund.RefundCancel)
     */
    suspend fun cancelRefund(params: HashMap<String, Any>): BaseResult<Any> = service.cancelRefund(params)

    /**
     * 退款记录(V1.Refund.RefundList)
     */
    suspend fun getRefundList(params: HashMap<String, Any>): BaseResult<BaseListBean<RealNameAuthInfo>> = service.getRefundList(params)

    /**
     * 模拟考试规则(V1.Simulated.ExamRules)
     */
    suspend fun queryTeacherInfo(params: HashMap<String, Any>): BaseResult<ExamRules> = service.getSimulatedExamRules(params)

    /**
     * 模拟考试题目(V1.Simulated.SimulatedExam)
     */
    suspend fun queryExerciseList(params: HashMap<String, Any>): BaseResult<BaseListBean<Question>> = service.getSimulatedExam(params)

    /**
     * 保存考试成绩(V1.Simulated.SaveExam)
     */
    suspend fun submitOrder(params: HashMap<String, Any>): BaseResult<Any> = service.saveSimulatedExam(params)

    /**
     * 考试记录(V1.Simulated.ExamRecords)
     */
    suspend fun queryClassInfo(params: HashMap<String, Any>): BaseResult<ExamReport> = service.getExamRecords(params)

    /**
     * 收藏题目(V1.QuestionCollect.AddCollect)
     */
    suspend fun deleteItem(params: HashMap<String, Any>): BaseResult<Any> = service.addCollect(params)

    /**
     * 取消收藏(V1.QuestionCollect.DelCollect)
     */
    suspend fun confirmOrder(params: HashMap<String, Any>): BaseResult<Any> = service.deleteCollect(params)

    /**
     * 清空收藏(V1.QuestionCollect.ClearCollect)
     */
    suspend fun deleteAccount(params: HashMap<String, Any>): BaseResult<Any> = service.clearCollect(params)

    /**
     * 加入错题本(V1.QuestionWrong.AddWrong)
     */
    suspend fun saveItem(params: HashMap<String, Any>): BaseResult<Any> = service.addWrong(params)

    /**
     * 清空错题本(V1.QuestionWrong.ClearWrong)
     */
    suspend fun updateAvatar(params: HashMap<String, Any>): BaseResult<Any> = service.clearWrongQuestions(params)

    /**
     * 刷题统计(V1.Statistics.TikuStatistics)
     */
    suspend fun submitQuestion(params: HashMap<String, Any>): BaseResult<Any> = service.getTikuStatistics(params)

    /**
     * 技巧练题：全部题目 / 分页题目(V1.Skill.QuestionAll / QuestionList)
     */
    suspend fun queryInvoiceList(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>> = service.getSkillQuestionsAll(params)

    /**
     * Paged counterpart of queryInvoiceList: items are Question, not QuestionResult, and
     * BaseListBean's total and perpage size the paging; total 95 at perpage 20 needs 5 pages.
     */
    suspend fun queryCommentList(params: HashMap<String, Any>): BaseResult<BaseListBean<Question>> = service.getSkillQuestionList(params)

    /**
     * 速成：全部题目 / 分页题目(V1.Speeded.SpeededAll / SpeededList)
     */
    suspend fun queryVersion(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>> = service.getSpeededAll(params)

    /**
     * Paged counterpart of queryVersion, reaching service.getSpeededList with the caller's page
     * parameters as given.
     */
    suspend fun queryMoreList(params: HashMap<String, Any>): BaseResult<BaseListBean<Question>> = service.getSpeededList(params)

    /**
     * 分类练习：全部题目 / 分页题目(V1.Classification.QuestionAll / QuestionList)
     */
    suspend fun querySettings(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>> = service.getClassificationQuestions(params)

    /**
     * Paged counterpart of querySettings, reaching service.getClassificationQuestionList.
     */
    suspend fun queryMemberList(params: HashMap<String, Any>): BaseResult<BaseListBean<Question>> = service.getClassificationQuestionList(params)

    /**
     * CourseCategory items come in a BaseListBean, like the question lists beside them.
     */
    suspend fun getClassificationCategories(params: HashMap<String, Any>): BaseResult<BaseListBean<CourseCategory>> = service.getClassificationCategories(params)

    /**
     * 考前密卷：全部题目 / 分页题目(V1.Strengthen.ConfidentialAll / ConfidentialList)
     */
    suspend fun queryBookingList(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>> = service.getConfidentialAll(params)

    /**
     * Paged counterpart of queryBookingList, reaching service.getConfidentialList.
     */
    suspend fun queryScheduleList(params: HashMap<String, Any>): BaseResult<BaseListBean<Question>> = service.getConfidentialList(params)

    /**
     * 难题攻克：全部题目 / 分页题目(V1.Strengthen.DifficultiesAll / DifficultiesList)
     */
    suspend fun queryExamList(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>> = service.getDifficultiesAll(params)

    /**
     * Paged counterpart of queryExamList, reaching service.getDifficultiesList.
     */
    suspend fun queryReviewList(params: HashMap<String, Any>): BaseResult<BaseListBean<Question>> = service.getDifficultiesList(params)

    /**
     * 新规：全部题目 / 分页题目(V1.Strengthen.RegulationsAll / RegulationsList)
     */
    suspend fun queryMessageList(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>> = service.getRegulationsAll(params)

    /**
     * Paged counterpart of queryMessageList, reaching service.getRegulationsList.
     */
    suspend fun queryNoticeList(params: HashMap<String, Any>): BaseResult<BaseListBean<Question>> = service.getRegulationsList(params)

    /**
     * 按题目 id 取题(V1.Simulated.QuestionList)：做题设置的示例题
     */
    suspend fun skill_car_list(params: HashMap<String, Any>): BaseResult<BaseListBean<Question>> = service.getSimulatedQuestionList(params)

    /**
     * 错题本：全部错题 / 分页错题(V1.QuestionWrong.WrongAll / WrongList)
     */
    suspend fun queryCourseSchedule(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>> = service.getWrongAll(params)

    /**
     * Paged counterpart of queryCourseSchedule, reaching service.getWrongList.
     */
    suspend fun queryStudentList(params: HashMap<String, Any>): BaseResult<BaseListBean<Question>> = service.getWrongList(params)

    /**
     * Reaches service.deleteWrong; clearing the whole wrong-question book goes through
     * updateAvatar and service.clearWrongQuestions instead.
     */
    suspend fun deleteWrong(params: HashMap<String, Any>): BaseResult<Any> = service.deleteWrong(params)

    /**
     * 我的收藏：全部收藏 / 分页收藏(V1.QuestionCollect.CollectAll / CollectList)
     */
    suspend fun getCollectAll(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>> = service.getCollectAll(params)

    /**
     * Paged counterpart of getCollectAll; both methods keep the service's own names.
     */
    suspend fun getCollectList(params: HashMap<String, Any>): BaseResult<BaseListBean<Question>> = service.getCollectList(params)

    /**
     * 直播间：在线用户头像(V1.VideoLive.RandUser)、分享链接(V1.User.WxshareUrl)
     */
    suspend fun getRandomLiveUsers(params: HashMap<String, Any>): BaseResult<BaseListBean<String>> = service.getRandomLiveUsers(params)

    /**
     * data holds the link as a String, as it does for getWxInvitationUrl.
     */
    suspend fun getWxShareUrl(params: HashMap<String, Any>): BaseResult<String> = service.getWxShareUrl(params)
}
