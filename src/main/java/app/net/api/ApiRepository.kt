/*
 * Gives the rest of the app one shared gateway to a remote HTTP API by forwarding each call to a
 * Retrofit service built from the DrivingApi interface. Callers get the object through
 * getInstance, which creates it once under a lock. The service itself is built lazily on the first
 * forwarded call, not when the repository is constructed. Most methods take a HashMap of
 * parameters and pass it straight through, while addInviterInfo, addFeedbackWithFiles, uploadFile
 * and addDynamic pass multipart bodies and file parts instead. All methods are suspend functions,
 * so they must be called from a coroutine.
 */
package app.net.api

import com.norteria.easydriving.mod_base.http.RetrofitUtils

import retrofit2.http.Part
import retrofit2.http.PartMap

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state besides the lazily built service, so one instance can serve every caller. The
 * constructor is public, though, so only code that goes through getInstance shares that instance.
 */
class ApiRepository {

    companion object {
        /**
         * Volatile makes a write of instance by one thread visible to other threads that read it
         * outside the synchronized block, which the unlocked first check in getInstance relies on.
         */
        @Volatile
        private var instance: ApiRepository? = null

        fun getInstance(): ApiRepository {
            // Double-checked locking: the outer check skips the lock once an instance exists, and
            // the inner check stops a thread that waited on the lock from building a second one.
            // For example, if two threads both see null, the first creates and stores the
            // instance, and the second finds it already set when it enters.
            return instance ?: synchronized(this) {
                instance ?: ApiRepository().also { instance = it }
            }
        }
    }

    /**
     * Kotlin's lazy is synchronized by default, so getServiceCoroutine runs once, on the first
     * method call from any thread, and every later call reuses the same service object.
     */
    private val service by lazy { RetrofitUtils.getServiceCoroutine(DrivingApi::class.java) }

    /**
     * Each map-based method passes its map unchanged and returns whatever the matching DrivingApi
     * method returns, since the expression body infers the type; changing a signature in
     * DrivingApi changes it here too. Nothing here catches exceptions, so anything thrown by the
     * service call reaches the caller.
     */
    suspend fun getSpeededCategories(map: HashMap<String, Any>) = service.getSpeededCategories(map)

    suspend fun unbindWechat(map: HashMap<String, Any>) = service.unbindWechat(map)

    suspend fun getClassificationQuestionList(map: HashMap<String, Any>) = service.getClassificationQuestionList(map)

    suspend fun bindWechat(map: HashMap<String, Any>) = service.bindWechat(map)

    suspend fun getTikuStatistics(map: HashMap<String, Any>) = service.getTikuStatistics(map)

    suspend fun getUpdateInfo(map: HashMap<String, Any>) = service.getUpdateInfo(map)

    suspend fun getClassificationCategories(map: HashMap<String, Any>) = service.getClassificationCategories(map)

    suspend fun getSimulatedExamRules(map: HashMap<String, Any>) = service.getSimulatedExamRules(map)

    suspend fun getDifficultiesList(map: HashMap<String, Any>) = service.getDifficultiesList(map)

    suspend fun getVideoCourseIndex(map: HashMap<String, Any>) = service.getVideoCourseIndex(map)

    suspend fun getSystemNotice(map: HashMap<String, Any>) = service.getSystemNotice(map)

    suspend fun getDauStatistics(map: HashMap<String, Any>) = service.getDauStatistics(map)

    suspend fun getRegulationsList(map: HashMap<String, Any>) = service.getRegulationsList(map)

    suspend fun getVideoSkillDetails(map: HashMap<String, Any>) = service.getVideoSkillDetails(map)

    suspend fun getDifficultiesAll(map: HashMap<String, Any>) = service.getDifficultiesAll(map)

    suspend fun unbindMobile(map: HashMap<String, Any>) = service.unbindMobile(map)

    suspend fun getConfidentialList(map: HashMap<String, Any>) = service.getConfidentialList(map)

    suspend fun getUserRecord(map: HashMap<String, Any>) = service.getUserRecord(map)

    suspend fun getRegulationsAll(map: HashMap<String, Any>) = service.getRegulationsAll(map)

    suspend fun getVipExpirationReminder(map: HashMap<String, Any>) = service.getVipExpirationReminder(map)

    suspend fun getInvoiceAmount(map: HashMap<String, Any>) = service.getInvoiceAmount(map)

    suspend fun getWxShareUrl(map: HashMap<String, Any>) = service.getWxShareUrl(map)

    suspend fun getFeedbackList(map: HashMap<String, Any>) = service.getFeedbackList(map)

    suspend fun getWrongList(map: HashMap<String, Any>) = service.getWrongList(map)

    suspend fun getConfidentialAll(map: HashMap<String, Any>) = service.getConfidentialAll(map)

    suspend fun getNoticeDetail(map: HashMap<String, Any>) = service.getNoticeDetail(map)

    suspend fun getNoticeList(map: HashMap<String, Any>) = service.getNoticeList(map)

    suspend fun getCollectList(map: HashMap<String, Any>) = service.getCollectList(map)

    suspend fun getWrongAll(map: HashMap<String, Any>) = service.getWrongAll(map)

    suspend fun getTrafficSignFirstGroup(map: HashMap<String, Any>) = service.getTrafficSignFirstGroup(map)

    suspend fun getTrafficSignIconList(map: HashMap<String, Any>) = service.getTrafficSignIconList(map)

    suspend fun getTrafficSignSecondGroup(map: HashMap<String, Any>) = service.getTrafficSignSecondGroup(map)

    suspend fun getSpeededList(map: HashMap<String, Any>) = service.getSpeededList(map)

    suspend fun getVideoSkillList(map: HashMap<String, Any>) = service.getVideoSkillList(map)

    suspend fun getUserProfile(map: HashMap<String, Any>) = service.getUserProfile(map)

    suspend fun getConfidentialSubject(map: HashMap<String, Any>) = service.getConfidentialSubject(map)

    suspend fun getInviterApply(map: HashMap<String, Any>) = service.getInviterApply(map)

    suspend fun getCollectAll(map: HashMap<String, Any>) = service.getCollectAll(map)

    suspend fun getSkillQuestionList(map: HashMap<String, Any>) = service.getSkillQuestionList(map)

    suspend fun bindMobile(map: HashMap<String, Any>) = service.bindMobile(map)

    suspend fun getInviterInfo(map: HashMap<String, Any>) = service.getInviterInfo(map)

    suspend fun bindInviterMobile(map: HashMap<String, Any>) = service.bindInviterMobile(map)

    suspend fun sendInviterSms(map: HashMap<String, Any>) = service.sendInviterSms(map)

    suspend fun editNickname(map: HashMap<String, Any>) = service.editNickname(map)

    suspend fun addWithdrawal(map: HashMap<String, Any>) = service.addWithdrawal(map)

    suspend fun cancelRefund(map: HashMap<String, Any>) = service.cancelRefund(map)

    suspend fun addFeedback(map: HashMap<String, Any>) = service.addFeedback(map)

    suspend fun addInvoice(map: HashMap<String, Any>) = service.addInvoice(map)

    suspend fun getInviterFaqList(map: HashMap<String, Any>) = service.getInviterFaqList(map)

    suspend fun addCollect(map: HashMap<String, Any>) = service.addCollect(map)

    suspend fun getInviterDetailedRules(map: HashMap<String, Any>) = service.getInviterDetailedRules(map)

    suspend fun clearCollect(map: HashMap<String, Any>) = service.clearCollect(map)

    suspend fun getRandomLiveUsers(map: HashMap<String, Any>) = service.getRandomLiveUsers(map)

    suspend fun addWrong(map: HashMap<String, Any>) = service.addWrong(map)

    suspend fun deleteWrong(map: HashMap<String, Any>) = service.deleteWrong(map)

    suspend fun clearWrongQuestions(map: HashMap<String, Any>) = service.clearWrongQuestions(map)

    /**
     * Multipart variant: the caller must already have turned each text field into a RequestBody
     * and each file into a MultipartBody.Part. Both are forwarded in this order, map first, then
     * the part list.
     */
    suspend fun addInviterInfo(
        @PartMap map: HashMap<String, RequestBody>,
        @Part fileList: MutableList<MultipartBody.Part>,
    ) = service.addInviterInfo(map, fileList)

    suspend fun getCityData(map: HashMap<String, Any>) = service.getCityData(map)

    suspend fun getInviterPanel(map: HashMap<String, Any>) = service.getInviterPanel(map)

    suspend fun deleteNotice(map: HashMap<String, Any>) = service.deleteNotice(map)

    suspend fun getInviterBalanceDetail(map: HashMap<String, Any>) = service.getInviterBalanceDetail(map)

    suspend fun completeReport(map: HashMap<String, Any>) = service.completeReport(map)

    suspend fun saveSimulatedExam(map: HashMap<String, Any>) = service.saveSimulatedExam(map)

    suspend fun finishStatisticsInit(map: HashMap<String, Any>) = service.finishStatisticsInit(map)

    /**
     * Same multipart contract as addInviterInfo; an empty fileList is forwarded as is.
     */
    suspend fun addFeedbackWithFiles(
        @PartMap map: HashMap<String, RequestBody>,
        @Part fileList: MutableList<MultipartBody.Part>,
    ) = service.addFeedbackWithFiles(map, fileList)

    suspend fun exportUserInfo(map: HashMap<String, Any>) = service.exportUserInfo(map)

    /**
     * Takes the same prebuilt form fields and file parts as the other multipart methods and
     * forwards them without checks.
     */
    suspend fun uploadFile(
        @PartMap map: HashMap<String, RequestBody>,
        @Part fileList: MutableList<MultipartBody.Part>,
    ) = service.uploadFile(map, fileList)

    suspend fun getAbPageList(map: HashMap<String, Any>) = service.getAbPageList(map)

    suspend fun recordHomeClick(map: HashMap<String, Any>) = service.recordHomeClick(map)

    suspend fun getRefundDetail(map: HashMap<String, Any>) = service.getRefundDetail(map)

    suspend fun getWxInvitationUrl(map: HashMap<String, Any>) = service.getWxInvitationUrl(map)

    suspend fun cancelUser(map: HashMap<String, Any>) = service.cancelUser(map)

    suspend fun getSimulatedQuestionList(map: HashMap<String, Any>) = service.getSimulatedQuestionList(map)

    /**
     * Like the other map-based calls, pay adds no checks or retries of its own; whatever the
     * service returns or throws goes straight back to the caller.
     */
    suspend fun pay(map: HashMap<String, Any>) = service.pay(map)

    suspend fun getWithdrawalPanel(map: HashMap<String, Any>) = service.getWithdrawalPanel(map)

    suspend fun getRefundList(map: HashMap<String, Any>) = service.getRefundList(map)

    suspend fun getSkillQuestionsAll(map: HashMap<String, Any>) = service.getSkillQuestionsAll(map)

    /**
     * Last of the four multipart methods; all four share the same parameter shape.
     */
    suspend fun addDynamic(
        @PartMap map: HashMap<String, RequestBody>,
        @Part fileList: MutableList<MultipartBody.Part>,
    ) = service.addDynamic(map, fileList)

    suspend fun getExamRecords(map: HashMap<String, Any>) = service.getExamRecords(map)

    suspend fun getAdList(map: HashMap<String, Any>) = service.getAdList(map)

    suspend fun getSimulatedExam(map: HashMap<String, Any>) = service.getSimulatedExam(map)

    suspend fun getAdPopList(map: HashMap<String, Any>) = service.getAdPopList(map)

    suspend fun getServiceConfig(map: HashMap<String, Any>) = service.getServiceConfig(map)

    suspend fun getSpeededAll(map: HashMap<String, Any>) = service.getSpeededAll(map)

    /**
     * Returns the DrivingApi result directly, so any error handling for placeTransfer lives with
     * its caller.
     */
    suspend fun placeTransfer(map: HashMap<String, Any>) = service.placeTransfer(map)

}
