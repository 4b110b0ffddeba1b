/*
 * Starts every startup request for the home shell and hands back results: the ones the activity
 * needs go into LiveData, the rest go to named handlers. loadMainData launches the requests one
 * after another, and none uses another's result. Every startup request runs without a loading
 * dialog or an error message, so a failure simply leaves the matching LiveData unset. A/B
 * promotion pages are refreshed item by item: images are downloaded on the IO dispatcher and the
 * record is then stored through dynamicAbPageService. bindPhone is the only request that keeps
 * launchOnlyResult's default dialog and error display.
 */
package com.norteria.easydriving.mod_main.module.main

import androidx.lifecycle.MutableLiveData
import app.model.Notice
import app.model.RemindFlag
import app.model2.AdConfig
import app.route.nav.ArouterNavigator
import app.service.DynamicAbPageService
import app.service.registry.ServiceRegistry
import app.update.UpdateBean
import com.hjf.lib_repository.po.DynamicAbPO
import com.norteria.easydriving.mod_base.http.RequestParamBuilder.build
import com.norteria.easydriving.mod_main.base.BaseClickViewModel
import com.norteria.easydriving.mod_main.http.user.UserRepository
import image.ImageDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页外壳：打开时拉取公告、版本更新、A/B 页面与开关、广告与弹窗配置、会员到期提醒；绑定手机号
 */
class MainViewModel : BaseClickViewModel() {

    val remoteRepository by lazy { UserRepository.getInstance() }

    /**
     * This is a getter, so the registry is asked again on each access rather than once.
     */
    val dynamicAbPageService: DynamicAbPageService
        get() = ServiceRegistry.getInstance().primary

    /**
     * Results are set with postValue, so they can come from any thread; an observer sees only the
     * latest value.
     */
    val noticeResult = MutableLiveData<Notice>()
    val updateResult = MutableLiveData<UpdateBean>()
    val adPopResult = MutableLiveData<ArrayList<AdConfig>>()
    val vipRemindResult = MutableLiveData<RemindFlag>()
    val bindPhoneResult = MutableLiveData<Boolean>()

    /**
     * 打开首页时依次拉取的配置
     */
    fun loadMainData() {
        getSystemNotice()
        checkUpdate()
        getAbPageList()
        getAbConfig()
        getAdIndex()
        getAdPop()
        getServiceConfig()
        getVipExpirationReminder()
    }

    /**
     * 系统公告
     */
    fun getSystemNotice() {
        launchOnlyResult({
            remoteRepository.getSystemNotice(build(hashMapOf()))
        }, {
            // The error block is empty, so a failed request leaves noticeResult unset and no
            // notice opens.
            noticeResult.postValue(it)
        }, {}, isShowDialog = false, isShowError = false)
    }

    /**
     * 检查新版本，type 1 可选更新，2 强制更新
     */
    fun checkUpdate() {
        launchOnlyResult({
            remoteRepository.getUpdateInfo(build(hashMapOf()))
        }, {
            // The type is not checked here; MainActivity decides from it.
            updateResult.postValue(it)
        }, {}, isShowDialog = false, isShowError = false)
    }

    /**
     * A/B 推广页：图片有变化或本地文件缺失时重新下载并保存
     */
    fun getAbPageList() {
        launchOnlyResult({
            remoteRepository.getAbPageIndex(build(hashMapOf()))
        }, {
            // Each page gets its own launch and fail handler, so one failed download does not end
            // the loop over the other items.
            it.items.forEach { dynamicAbPO ->
                launch(action = { DownloadAbPageRequest(dynamicAbPO, this)() }, fail = { DownloadAbPageErrorHandler()(it) })
            }
        }, {}, isShowDialog = false, isShowError = false)
    }

    /**
     * 下载推广页的背景图与按钮图，连同新的地址与边距保存到本地
     */
    suspend fun applyAbPage(dynamicAbPO: DynamicAbPO, bgUrl: String, btUrl: String, textMarginTop: Int, btnMarginBottom: Int) {
        // Downloads run on the IO dispatcher; the new remote URLs and margins are written first,
        // then the local file paths.
        withContext(Dispatchers.IO) {
            dynamicAbPO.bg_url = bgUrl
            dynamicAbPO.bt_url = btUrl
            dynamicAbPO.text_margin_top = textMarginTop
            dynamicAbPO.btn_margin_bottom = btnMarginBottom
            // File names include the page id. When downloadImage returns null, the fallback takes
            // the place of the path while the remote URL stays stored.
            dynamicAbPO.local_bg_url = ImageDownloader.downloadImage(bgUrl, "ab_bg_${dynamicAbPO.id}")?.absolutePath ?: ""
            dynamicAbPO.local_bt_url = ImageDownloader.downloadImage(btUrl, "ab_bt_${dynamicAbPO.id}")?.absolutePath ?: ""
        }
        // Saving starts only after withContext returns, so the stored record holds both the new
        // URLs and the local paths.
        launch(action = { dynamicAbPageService.insertOrUpdateAbPage(dynamicAbPO) }, fail = { InsertOrUpdateAbPageErrorHandler()(it) })
    }

    /**
     * A/B 页面开关
     */
    fun getAbConfig() {
        launchOnlyResult({
            remoteRepository.queryTopicList(build(hashMapOf()))
        }, SaveAbItemsAction, ResponseErrorIgnorer, isShowDialog = false, isShowError = false)
    }

    /**
     * 广告配置
     */
    fun getAdIndex() {
        launchOnlyResult({
            remoteRepository.queryCategoryTree(build(hashMapOf()))
        }, SkillFreeConfigHandler, AdConfigErrorCallback, isShowDialog = false, isShowError = false)
    }

    /**
     * 首页弹窗广告配置
     */
    fun getAdPop() {
        launchOnlyResult({
            remoteRepository.getAdPopList(build(hashMapOf()))
        }, {
            // PermissionConfigHandler gets the whole response before the items list is posted for
            // the pop-up ad.
            PermissionConfigHandler(it)
            adPopResult.postValue(it.items)
        }, PermissionConfigErrorCallback, isShowDialog = false, isShowError = false)
    }

    /**
     * 开通会员协议勾选开关
     */
    fun getServiceConfig() {
        launchOnlyResult({
            remoteRepository.getServiceConfig(build(hashMapOf()))
        }, SaveConfigHandler, QuietErrorCallback, isShowDialog = false, isShowError = false)
    }

    /**
     * 会员到期提醒
     */
    fun getVipExpirationReminder() {
        launchOnlyResult({
            remoteRepository.getVipExpirationReminder(build(hashMapOf()))
        }, {
            vipRemindResult.postValue(it)
        }, SilentErrorCallback, isShowDialog = false, isShowError = false)
    }

    /**
     * 一键绑定本机号码，成功后刷新用户信息里的手机号
     */
    fun bindPhone(accessToken: String) {
        launchOnlyResult({
            // No dialog or error flags are passed here, so launchOnlyResult's defaults apply.
            OneKeyBindRequest(accessToken, this@MainViewModel)()
        }, {
            // Success posts true and then fetches user info again to store the new mobile number;
            // a failure posts nothing.
            bindPhoneResult.postValue(true)
            refreshAfterLogin()
        }, NoOpErrorCallback)
    }

    /**
     * 登录或绑定后重新取用户信息，保存手机号
     */
    fun refreshAfterLogin() {
        launchOnlyResult({
            remoteRepository.queryUploadResult(build(hashMapOf()))
        }, UserMobileHandler, UserMobileErrorCallback, isShowDialog = false, isShowError = false)
    }

    /**
     * 换了用户后重新检查会员到期提醒
     */
    fun refreshData() {
        // Only the VIP reminder is fetched again; the other startup data is left as is.
        getVipExpirationReminder()
    }

    /**
     * 模拟考试退出时未上传的刷题统计
     */
    fun timuStatistics(trueIds: String, falseIds: String) {
        launchOnlyResult({
            // Both the result and any error are ignored, so the statistics are sent once with no
            // retry here.
            timuStatisticsCall(trueIds, falseIds)
        }, IgnoreResultCallback, IgnoreErrorCallback, isShowDialog = false, isShowError = false)
    }

    /**
     * 测试入口
     */
    fun onClickStart() {
        ArouterNavigator.navigate("/home/TestActivity")
    }
}
