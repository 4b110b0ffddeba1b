/*
 * Shared view model for opening VIP. It keeps the payment-channel switches, the chosen plan and
 * channel, and the VIP agreement link. It also handles click reporting, the order check after
 * returning from payment, and the profile refresh once VIP is active. Prices, orders and order
 * status come from BaseVipViewModel. The usual order is queryPayResult after payment returns, then
 * queryOrderStatusResult or payReturned, then checkPayResult if the user says they paid, then
 * refreshVipStatus, which saves the new user record. The class and apiRepository are open so
 * subclasses can replace the repository.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.AppUrls
import app.model.Category
import app.model.ShowSwitch
import app.model.VipProduct
import app.pay.network.PayRepository
import app.route.nav.ArouterNavigator
import app.share.UmengHelper
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.http.user.UserRepository
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import e.h0.a.user.UserManager

/**
 * 开通会员(会员中心、续费/升级页、弹框)：价格、下单和订单状态在 BaseVipViewModel；这里是支付方式开关、
 * 所选套餐和支付方式、会员协议、点击上报，支付返回后的订单查询，以及支付成功后刷新用户信息
 */
open class VipCenterViewModel : BaseVipViewModel() {
    val payRepository by lazy { PayRepository.getInstance() }
    open val apiRepository by lazy { UserRepository.getInstance() }

    /**
     * Filled by loadUserInfo from the payment configuration.
     */
    val payChannels = MutableLiveData<ArrayList<ShowSwitch>>()//支付方式开关
    val agreementChanged = MutableLiveData<Boolean>()
    val userInfo = MutableLiveData<PersonalInfoBean>()//支付成功后刷新的用户信息
    val refreshFailed = MutableLiveData<Boolean>()
    val payReturned = MutableLiveData<Boolean>()//支付返回后订单仍未支付：询问“是否支付完成？”

    /** 选中的是否为第一档(永久)套餐 */
    val isSelectFirstVipType = MutableLiveData<Boolean>()

    /** 选中的支付方式：0 支付宝，1 微信 */
    val payChannelIndex = MutableLiveData<Int>()

    /**
     * 点击上报(V1.Statistics.Homeclick)
     */
    fun loadVipData(type: Int) {
        // Sends the click type with device data; a missing Umeng id becomes an empty string and
        // system_type is always 1; success and failure are both ignored, with no dialog and no
        // error shown.
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map.put("type", type)
            map.put("oaid", UserManager.config.oaid)
            map.put("android_id", UserManager.config.androidId)
            map.put("umeng_id", UmengHelper.fetchUmid(BaseApplication.instance) ?: "")
            map.put("mac", getMacAddress())
            map.put("ua", getUserAgentFromSystem())
            map.put("network", getNetworkType(BaseApplication.instance))
            map.put("system_type", 1)
            map.put("system_version", Build.VERSION.RELEASE)
            map.put("phone_model", Build.MODEL)
            map.put("imei", UserManager.config.imei)
            // The report goes through apiRepository.cancelOrder.
            apiRepository.cancelOrder(RequestParamBuilder.build(map))
        }, {}, {}, isShowDialog = false, isShowError = false)
    }

    /**
     * 支付方式开关(V1.Payway.PayConfig)
     */
    fun loadUserInfo() {
        // Despite its name, this call fetches the payment configuration and posts its items to
        // payChannels.
        launchOnlyResult({
            payRepository.getPayConfig(RequestParamBuilder.build(HashMap()))
        }, {
            payChannels.postValue(it.items)
        }, isShowDialog = false)
    }

    /**
     * 会员服务协议
     */
    fun showPolicy() {
        val bundle = Bundle()
        bundle.putString("url", AppUrls.vipAgreementUrl)
        ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
    }

    fun selectFirstVipType() {
        // setValue, so these selectors must run on the main thread.
        isSelectFirstVipType.value = true
    }

    fun selectSecondVipType() {
        isSelectFirstVipType.value = false
    }

    fun setPayChannelAt(index: Int) {
        payChannelIndex.value = index
    }

    /**
     * 支付返回后查订单状态：已支付交给开通结果(queryOrderStatusResult)，未支付则询问“是否支付完成？”
     */
    fun queryPayResult(goodsId: String) {
        launchOnlyResult({
            val params = HashMap<String, Any>()
            params.put("goods_id", goodsId)
            payRepository.getOrderStatus(RequestParamBuilder.build(params))
        }, {
            // Example: status 1 goes to queryOrderStatusResult, while any other status, such as 0,
            // posts payReturned so the page can ask whether payment finished.
            if (it.status == 1) {
                queryOrderStatusResult.postValue(it)
            } else {
                payReturned.postValue(true)
            }
        }, isShowDialog = false)
    }

    /**
     * “我已付款”：再查一次订单状态
     */
    fun checkPayResult(goodsId: String) {
        // Uses the base class's order query instead of queryPayResult, so an unpaid result does
        // not post payReturned again.
        queryOrderStatus(goodsId)
    }

    /**
     * 会员开通成功后刷新用户信息并保存
     */
    fun refreshVipStatus() {
        launchOnlyResult({
            payRepository.getUserProfile(RequestParamBuilder.build(HashMap()))
        }, {
            // Copies the fresh profile onto the stored user; id, mobile, user_type,
            // vip_expires_time and avatar use !!, so a null in any of them throws before anything
            // is saved.
            val userPO = UserManager.getUser()
            userPO.uid = it.user.uid
            userPO.user_id = it.user.id!!
            userPO.mobile = it.user.mobile!!
            userPO.user_type = it.user.user_type!!
            userPO.vip_expires_time = it.user.vip_expires_time!!
            userPO.noread = it.user.noread
            userPO.nickname = it.user.nickname
            userPO.avatar = it.user.avatar!!
            userPO.ke2_vip = it.user.ke2_vip
            userPO.ke2_expires_time = it.user.ke2_expires_time
            userPO.ke3_vip = it.user.ke3_vip
            userPO.ke3_expires_time = it.user.ke3_expires_time
            userPO.wx_nickname = it.user.wx_nickname
            userPO.totalCount = it.user.totalCount
            userPO.wx_openid = it.user.wx_openid
            userPO.course_vip = it.user.course_vip
            userPO.course_expires_time = it.user.course_expires_time
            // Saved before posting, so observers that read UserManager see the new VIP state.
            UserManager.saveUser(userPO)
            userInfo.postValue(it.user)
        }, {
            // Failure shows no error and only posts refreshFailed.
            refreshFailed.postValue(true)
        }, isShowDialog = false, isShowError = false)
    }

    /**
     * Posted by openCourse; an empty list means the page goes straight to practice.
     */
    val suchengCategory = MutableLiveData<ArrayList<Category>>()//速成分类，空则直接练习

    /**
     * Kept private and exposed read-only through getDownloadUrl.
     */
    private val downloadUrl = MutableLiveData<String?>()//题库PDF下载地址

    /**
     * 速成开通页下单：所给套餐走支付宝，来源首页(1)
     */
    fun openVip(vipProduct: VipProduct?) {
        // A null product places no order; otherwise it pays with the product's paytype through
        // Alipay, with source 1.
        vipProduct?.let { alipay(it.paytype, 1) }
    }

    /**
     * 开通后打开速成课程(V1.Speeded.Category)
     */
    fun openCourse(kemu: Int) {
        launchOnlyResult({
            // The category request also sends the login type and the current city code from the
            // user config.
            SuchengCategoryRequest(kemu, UserManager.config.loginType, UserManager.config.currentCity.citycode, this@VipCenterViewModel)()
        }, {
            suchengCategory.postValue(it.items)
        })
    }

    fun getDownloadUrl(): LiveData<String?> = downloadUrl

    /**
     * 题库下载地址(V1.QuestionCollect.GetQuestionDocument)
     */
    fun requestTiKuDownloadUrl(kemu: Int, carType: Int) {
        launchOnlyResult({
            TikuDownloadRequest(kemu, carType, this@VipCenterViewModel)()
        }, {
            // The address is nullable and is posted as it is, so observers must handle null.
            downloadUrl.postValue(it.download_url)
        })
    }
}
