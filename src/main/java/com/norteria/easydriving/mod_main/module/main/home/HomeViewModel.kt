/*
 * Drives the home screen by running three background requests through launchOnlyResult and handing
 * results to observers through LiveData. getCityList sends the saved city's code, stores the
 * returned city in UserManager.config and posts it to cityResult, or posts the stored city on the
 * other path. getUserProfile copies the returned user fields onto the stored user, saves it, and
 * posts the user, or posts true to userProfileErrorResult. homeClick reports a click type with
 * device details and ignores the reply, and every call passes isShowDialog = false and isShowError
 * = false.
 */
package com.norteria.easydriving.mod_main.module.main.home

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.share.UmengHelper
import app.model2.City as CityListBean
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import e.h0.a.user.UserManager
import app.util.SignUtils
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import com.norteria.easydriving.mod_main.base.BaseClickViewModel
import com.norteria.easydriving.mod_main.http.user.UserRepository
import java.util.HashMap

class HomeViewModel : BaseClickViewModel() {

    /**
     * 用户数据仓库
     */
    private val userRepository by lazy { UserRepository.getInstance() }

    /**
     * 城市
     */
    val cityResult = MutableLiveData<CityListBean>()

    /**
     * 用户信息
     */
    val userProfileResult = MutableLiveData<PersonalInfoBean>()

    /**
     * 用户信息获取失败
     */
    val userProfileErrorResult = MutableLiveData<Boolean>()


    /**
     * 获取城市列表
     */
    fun getCityList() {
        // The city request carries the saved city's citycode plus the common parameters added by
        // SignUtils.addCommonParams, so the now_city answered follows the city chosen here.
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["citycode"] = UserManager.config.currentCity.citycode
            userRepository.queryProfile(SignUtils.addCommonParams(map))
        } , { roomResult->
            UserManager.config.setCityInfo(roomResult.now_city!!)
            cityResult.postValue(roomResult.now_city)
        } , {
            // The other path posts the stored city, so cityResult observers get a city on both
            // paths.
            cityResult.postValue(UserManager.config.currentCity)
        }, isShowDialog = false, isShowError = false)
    }

    /**
     * 获取用户信息并保存到本地
     */
    fun getUserProfile() {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map.clear()
            // The map stays empty, so the request carries only what RequestParamBuilder.build
            // adds.
            userRepository.queryUploadResult(RequestParamBuilder.build(map))
        } , { roomResult->
            val userPO = UserManager.getUser()
            userPO.uid = roomResult.user.uid
            userPO.user_id = roomResult.user.id!!
            userPO.mobile = roomResult.user.mobile!!
            userPO.user_type = roomResult.user.user_type!!
            userPO.vip_expires_time = roomResult.user.vip_expires_time!!
            userPO.noread = roomResult.user.noread
            userPO.nickname = roomResult.user.nickname
            userPO.avatar = roomResult.user.avatar!!
            userPO.ke2_vip = roomResult.user.ke2_vip
            userPO.ke2_expires_time = roomResult.user.ke2_expires_time
            userPO.ke3_vip = roomResult.user.ke3_vip
            userPO.ke3_expires_time = roomResult.user.ke3_expires_time
            userPO.wx_nickname = roomResult.user.wx_nickname
            userPO.totalCount = roomResult.user.totalCount
            userPO.wx_openid = roomResult.user.wx_openid
            userPO.course_vip = roomResult.user.course_vip
            userPO.course_expires_time = roomResult.user.course_expires_time
            UserManager.saveUser(userPO)
            // Observers get the response's user object, not the merged userPO.
            userProfileResult.postValue(roomResult.user)
        } , {
            userProfileErrorResult.postValue(true)
        }, isShowDialog = false, isShowError = false)
    }

    /**
     * 首页点击：提交点击类型与设备信息
     */
    fun homeClick(type: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map.put("type", type)
            map.put("oaid",UserManager.config.oaid)
            map.put("android_id",UserManager.config.androidId)
            // fetchUmid may return null, and an empty string is sent in that case.
            map.put("umeng_id",UmengHelper.fetchUmid(BaseApplication.instance) ?: "")
            map.put("mac", getMacAddress())
            map.put("ua", getUserAgentFromSystem())
            map.put("network", getNetworkType(BaseApplication.instance))
            // system_type is always sent as 1 from this client.
            map.put("system_type", 1)
            map.put("system_version", Build.VERSION.RELEASE)
            map.put("phone_model", Build.MODEL)
            map.put("imei", UserManager.config.imei)
            userRepository.cancelOrder(RequestParamBuilder.build(map))
        } , {}
        ,{}, isShowDialog = false, isShowError = false)
    }
}
