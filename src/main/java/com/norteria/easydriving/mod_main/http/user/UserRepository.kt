package com.norteria.easydriving.mod_main.http.user

import app.model.BaseAdList
import app.model.ExamStatistics
import app.model.Notice
import app.model.RemindFlag
import app.model.SectionList
import app.model2.ToggleItem
import app.update.UpdateBean
import app.user.UserProfile
import com.hjf.lib_repository.po.DynamicAbPO
import e.h0.a.e.g.login.LoginRepository
import app.model2.AdConfig
import app.model2.PageInfo
import app.net.api.DrivingApi
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.BaseResult
import com.norteria.easydriving.mod_base.http.RetrofitUtils
import java.util.HashMap

/**
 * 用户相关接口，参数原样传给 DrivingApi
 */
class UserRepository {

    companion object {
        @Volatile
        private var repository: UserRepository? = null

        fun getInstance() = repository ?: synchronized(this) {
            repository ?: UserRepository().also { repository = it }
        }
    }

    private val service by lazy {
        RetrofitUtils.getServiceCoroutine(DrivingApi::class.java)
    }

    /**
     * 启动统计：开始
     */
    suspend fun updateSettings(params: HashMap<String, Any>): BaseResult<Any> {
        return service.startStatisticsInit(params)
    }

    /**
     * 启动统计：结束
     */
    suspend fun removeRecord(params: HashMap<String, Any>): BaseResult<Any> {
        return service.finishStatisticsInit(params)
    }

    /**
     * A/B 页面配置
     */
    suspend fun queryTopicList(params: HashMap<String, Any>): BaseResult<BaseListBean<PageInfo>> {
        return service.getAbConfig(params)
    }

    /**
     * 广告配置
     */
    suspend fun queryCategoryTree(params: HashMap<String, Any>): BaseResult<BaseAdList<AdConfig>> {
        return service.getAdList(params)
    }

    /**
     * 首页点击统计(V1.Statistics.Homeclick)
     */
    suspend fun reportHomeClick(params: HashMap<String, Any>): BaseResult<Any> = service.recordHomeClick(params)

    suspend fun cancelOrder(params: HashMap<String, Any>): BaseResult<Any> = service.recordHomeClick(params)

    /**
     * 一键绑定手机号(V1.User.OneBindMobile)
     */
    suspend fun oneKeyBind(params: HashMap<String, Any>): BaseResult<Any> = LoginRepository.getInstance().bindOneClickMobile(params)

    /**
     * 用户信息(V1.User.Profile)
     */
    suspend fun queryUploadResult(params: HashMap<String, Any>): BaseResult<UserProfile> = service.getUserProfile(params)

    /**
     * 修改昵称(V1.User.EditNickname)
     */
    suspend fun queryPaymentList(params: HashMap<String, Any>): BaseResult<Any> = service.editNickname(params)

    /**
     * 精华课课程目录(V1.VideoCourse.Index)
     */
    suspend fun queryOrderDetail(params: HashMap<String, Any>): BaseResult<SectionList> = service.getVideoCourseIndex(params)

    suspend fun getUserRecord(params: HashMap<String, Any>): BaseResult<ExamStatistics> = service.getUserRecord(params)

    suspend fun getSystemNotice(params: HashMap<String, Any>): BaseResult<Notice> = service.getSystemNotice(params)

    suspend fun getUpdateInfo(params: HashMap<String, Any>): BaseResult<UpdateBean> = service.getUpdateInfo(params)

    suspend fun getAbPageIndex(params: HashMap<String, Any>): BaseResult<BaseListBean<DynamicAbPO>> = service.getAbPageIndex(params)

    suspend fun getAdPopList(params: HashMap<String, Any>): BaseResult<BaseAdList<AdConfig>> = service.getAdPopList(params)

    suspend fun getServiceConfig(params: HashMap<String, Any>): BaseResult<ToggleItem> = service.getServiceConfig(params)

    suspend fun getVipExpirationReminder(params: HashMap<String, Any>): BaseResult<RemindFlag> = service.getVipExpirationReminder(params)
}
