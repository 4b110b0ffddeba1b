/*
 * Drives the VIP purchase flow for a screen: each public method starts a coroutine in
 * viewModelScope, builds a request from a parameter map through build, calls a repository, and
 * publishes either the response data to its own LiveData or the error text to the inherited
 * showMsg. Price, Alipay, WeChat and order-status results each go to a separate LiveData that the
 * screen observes. checkUserVipState refreshes the cached user through UserManager and reports
 * through needContinueCreateOrder whether the user type stayed the same. The methods keep no state
 * between calls, so no call order is needed.
 */
package com.norteria.easydriving.mod_main.module.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norteria.easydriving.mod_base.http.RequestParamBuilder.build
import com.norteria.easydriving.mod_main.base.BaseClickViewModel
import com.norteria.easydriving.mod_main.http.user.UserRepository
import app.model.AlipayBean
import app.model.OrderStatusBean
import app.model.VipInfo as VipOpenInfoBean
import app.model.WechatPayWrapper as WechatPayWrapperBean
import app.pay.network.PayRepository as VipRemoteRepository
import e.h0.a.user.UserManager
import kotlinx.coroutines.launch

open class BaseVipViewModel : BaseClickViewModel() {
    /**
     * Created on first use and then shared by every request in this view model.
     */
    private val vipRepository by lazy { VipRemoteRepository.getInstance() }

    val vipPriceBean = MutableLiveData<VipOpenInfoBean>()//vip价格信息
    val isShowPrice: MutableLiveData<Boolean> = MutableLiveData()//是否显示价格
    val isSuchengResult: MutableLiveData<Boolean> = MutableLiveData()//是否速成

    val alipayResult = MutableLiveData<AlipayBean>()

    val wechatPayResult = MutableLiveData<WechatPayWrapperBean>()

    val queryOrderStatusResult = MutableLiveData<OrderStatusBean>()
    /**
     * Set by checkUserVipState: true when the refreshed user type equals the cached one, and also
     * true when the refresh fails.
     */
    val needContinueCreateOrder = MutableLiveData<Boolean>()

    fun alipay(paytype: Int, vipResource: Int) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["paytype"] = paytype
            params["vip_source"] = vipResource
            try {
                val result = vipRepository.requestAlipay(build(params))
                if (result.isSuccess()) {
                    // Assigning value directly works because viewModelScope runs on the main
                    // thread, so the coroutine resumes there after the request.
                    alipayResult.value = result.data
                } else {
                    // The server's failure message is shown here; in the catch branch below,
                    // e.message may be null.
                    showMsg.value = result.msg
                }
            } catch (e: Exception) {
                showMsg.value = e.message
            }
        }
    }


    /**
     * 查询用户的vip状态
     */
    fun checkUserVipState() {
        // The request sends an empty parameter map, so the clear call changes nothing.
        launchOnlyResult(
            block = {
                val params = HashMap<String, Any>()
                params.clear()
                vipRepository.getUserProfile(build(params))
            },
            success = {
                val newUser = UserManager.getUser()
                // 保存更新前的用户类型，用于和最新的用户类型比较
                val oldUserType = newUser.user_type
                newUser.apply {
                    // The cached user object is changed in place before it is saved. Fields read
                    // with !! throw NullPointerException if the response leaves them null. For
                    // example, if the cached user_type and the new one are both 1,
                    // needContinueCreateOrder becomes true; if it changed from 1 to 2, it becomes
                    // false.
                    uid = it.user.uid
                    user_id = it.user.id!!
                    mobile = it.user.mobile!!
                    user_type = it.user.user_type!!
                    vip_expires_time = it.user.vip_expires_time!!
                    noread = it.user.noread
                    nickname = it.user.nickname
                    avatar = it.user.avatar!!
                    ke2_vip = it.user.ke2_vip
                    ke2_expires_time = it.user.ke2_expires_time
                    ke3_vip = it.user.ke3_vip
                    ke3_expires_time = it.user.ke3_expires_time
                    wx_nickname = it.user.wx_nickname
                    totalCount = it.user.totalCount
                    wx_openid=it.user.wx_openid
                    course_vip=it.user.course_vip
                    course_expires_time=it.user.course_expires_time
                }
                UserManager.saveUser(newUser)
                needContinueCreateOrder.postValue(oldUserType == it.user.user_type!!)
            },
            error = {
                needContinueCreateOrder.postValue(true)
            },
            isShowDialog = false)
    }

    /**
     * 获取vip价格，用于弹窗
     * @param isShow Boolean
     */
    fun getVipPrice(isShow: Boolean, isSucheng: Boolean = false) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            // Both flags are posted before the request, so the observer can read them along with
            // vipPriceBean; they are posted even if the price request fails.
            isShowPrice.postValue(isShow)
            isSuchengResult.postValue(isSucheng)
            try {
                /**
                 * 查询vip配置
                 */
                val result = vipRepository.getVipPrice(build(params))
                if (result.isSuccess()) {
                    vipPriceBean.value = result.data
                } else {
                    showMsg.value = result.msg
                }
            } catch (e: Exception) {
                showMsg.value = e.message
            }
        }
    }

    /**
     * 查询用户的订单状态
     */
    fun queryOrderStatus(goodsId: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            // The goods id is the only parameter; the order status is published as returned.
            params["goods_id"] = goodsId
            try {
                /**
                 * 查询用户的订单状态
                 */
                val result = vipRepository.getOrderStatus(build(params))
                if (result.isSuccess()) {
                    queryOrderStatusResult.value = result.data
                } else {
                    showMsg.value = result.msg
                }
            } catch (e: Exception) {
                showMsg.value = e.message
            }
        }
    }


    fun wechatPay(paytype: Int, vipResource: Int) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            // Takes the same parameters as alipay, but the request and result LiveData are
            // WeChat-specific.
            params["paytype"] = paytype
            params["vip_source"] = vipResource
            try {
                // 获取微信支付结果
                val result = vipRepository.requestWxpay(build(params))
                if (result.isSuccess()) {
                    wechatPayResult.value = result.data
                } else {
                    showMsg.value = result.msg
                }
            } catch (e: Exception) {
                showMsg.value = e.message
            }
        }
    }

    /**
     * 点击上报(V1.Statistics.Homeclick)
     */
    fun sendEvent(type: Int) {
        // Fire-and-forget: the success and error callbacks are empty, and no dialog or error is
        // shown.
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["type"] = type
            UserRepository.getInstance().cancelOrder(build(map))
        }, { }, { }, isShowDialog = false, isShowError = false)
    }

    fun setLoading(isLoading: Boolean) {
        // Uses value rather than postValue, so it must be called on the main thread.
        showLoading.value = isLoading
    }
}
