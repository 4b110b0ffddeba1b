/*
 * Loads the data for the subject home screens: the skill question count, skill videos, live room
 * list, VIP price and fast-course categories, and reports entry clicks. Each method sends one
 * request through launchOnlyResult and posts the result into LiveData that the screen observes.
 * totalNum and contentNew are private and can be read only through their getters. The skill count
 * and skill video requests both post running from their last block, and the screen uses it to stop
 * refreshing. The other requests never touch running.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.Category
import app.model.LiveRoomItem
import app.model.VipInfo
import app.pay.network.PayRepository
import app.util.SignUtils
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.base.BaseClickViewModel
import com.norteria.easydriving.mod_main.bean.SkillVideoBean
import com.norteria.easydriving.mod_main.http.user.UserRepository
import e.h0.a.user.UserManager

/**
 * 科一、科四、满分学习首页：练题总数、技巧小视频、直播在线人数、会员价格、速成分类与入口点击统计
 */
class SubjectOneViewModel : BaseClickViewModel() {

    private val userRepository by lazy { UserRepository.getInstance() }

    private val videoLiveRepository by lazy(SubjectOneRepositoryProvider)

    /**
     * 技巧练题题目总数
     */
    private val totalNum = MutableLiveData<Int>()

    /**
     * 技巧小视频
     */
    private val contentNew = MutableLiveData<ArrayList<SkillVideoBean>>()

    /**
     * 请求结束（成功或失败），用于结束下拉刷新
     */
    val running = MutableLiveData<Boolean>()

    /**
     * 直播间列表，取第一个的在线人数
     */
    val onlineNum = MutableLiveData<ArrayList<LiveRoomItem>>()

    /**
     * 会员价格信息
     */
    val homeVipOpenBannerInfo = MutableLiveData<VipInfo>()

    /**
     * 是否点了解锁直播
     */
    val clickUnlockLiveFrame = MutableLiveData<Boolean>()

    /**
     * 速成分类，为空时直接进入速成练题
     */
    val contentBaseBean = MutableLiveData<ArrayList<Category>?>()

    /**
     * The screen gets a read-only view, so only this ViewModel can change the count.
     */
    fun getTotalNum(): LiveData<Int> = totalNum

    fun getContentNew(): LiveData<ArrayList<SkillVideoBean>> = contentNew

    fun obtainRepository(): UserRepository = userRepository

    /**
     * 技巧练题（skillType 1）的题目总数
     */
    fun getHomeSkillTypeFeature(kemu: Int, citycode: String) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["kemu"] = kemu
            map["car_type"] = UserManager.config.loginType
            map["citycode"] = citycode
            userRepository.getSkillQuestionsAll(SignUtils.addCommonParams(map))
        }, {
            // Only the size of the list is posted, not the questions; for example, 25 items post
            // 25.
            totalNum.postValue(it.items.size)
        }, {
        }, {
            // This block and the one in getAppHomeSkillVideo both post true, so an observer gets
            // one update from each request that finishes.
            running.postValue(true)
        }, isShowDialog = false, isShowError = false)
    }

    /**
     * 会员价格
     */
    fun getCourseCityUnLockList(kemu: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["kemu"] = kemu
            // Only a success block is given, so neither running nor an error is posted for this
            // request.
            PayRepository.getInstance().getVipPrice(RequestParamBuilder.build(map))
        }, {
            homeVipOpenBannerInfo.postValue(it)
        }, isShowDialog = false, isShowError = false)
    }

    /**
     * 技巧小视频与直播在线人数
     */
    fun getAppHomeSkillVideo(kemu: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["kemu"] = kemu
            map["car_type"] = UserManager.config.loginType
            userRepository.getVideoSkillList(SignUtils.addCommonParams(map))
        }, {
            contentNew.postValue(it.items)
        }, {
        }, {
            running.postValue(true)
        }, isShowDialog = false, isShowError = false)
        // This is a separate request from the video list above, and one can succeed while the
        // other fails.
        launchOnlyResult({
            videoLiveRepository.getIndex(RequestParamBuilder.build(HashMap<String, Any>()))
        }, {
            onlineNum.postValue(it.items)
        }, isShowDialog = false, isShowError = false)
    }

    /**
     * 速成：有分类进分类页，没有直接练题
     */
    fun openCourse(kemu: Int) {
        launchOnlyResult({
            // Car type and city code come from the stored config, not from parameters; this
            // request shows the loading dialog and errors.
            suchengCategoryCoroutine(kemu, UserManager.config.loginType, UserManager.config.currentCity.citycode)
        }, {
            // The nullable type lets a null or empty list reach the observer, which then goes
            // straight to practice.
            contentBaseBean.postValue(it.items)
        }, CategoryErrorIgnorer, isShowDialog = true, isShowError = true)
    }

    /**
     * 首页入口点击统计
     */
    fun onEntryClick(type: Int) {
        launchOnlyResult({
            homeClickCoroutine(type)
        }, ObjectResultIgnorer, HomeErrorIgnorer, isShowDialog = false, isShowError = false)
    }
}
