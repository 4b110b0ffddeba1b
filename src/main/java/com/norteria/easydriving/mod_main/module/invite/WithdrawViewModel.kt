/*
 * Runs the invite-reward withdrawal flow and WeChat binding through the user repository, with each
 * request going through the base class's launchOnlyResult. Panel data, transfer results and bind
 * success reach the UI through the three LiveData fields. Binding chains into a profile reload,
 * which updates and saves the cached user, posts a refresh event and then signals bind success. A
 * successful transfer or withdrawal application triggers getWithdrawData again, so the panel shows
 * the new balance state.
 */
package com.norteria.easydriving.mod_main.module.invite

import androidx.lifecycle.MutableLiveData
import e.h0.a.user.UserManager
import e.h0.a.d.event.EventBusUtils
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import app.model.TransferResult as WithdrawNowBean
import app.model.WithdrawalInfo as WithdrawPanelBean
import app.event.RefreshTypeEvent
import com.norteria.easydriving.mod_main.http.user.UserRepository
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

/**
 * 提现相关操作
 */
class WithdrawViewModel : BaseViewModel(){

    /**
     * The repository is looked up on first use, which is the first request any of these methods
     * makes.
     */
    private val userRepository by lazy {
        UserRepository.getInstance()
    }

    /**
     * Set by getWithdrawData, including the reloads started after a successful transfer or
     * withdrawal application.
     */
    val withdrawPanelResult = MutableLiveData<WithdrawPanelBean>()

    val withdrawNowResult = MutableLiveData<WithdrawNowBean>()

    /**
     * Set to true whenever getUserProfile succeeds, whether it was called directly or through
     * bindWx.
     */
    val bindWxSuccessResult = MutableLiveData<Boolean>()


    /**
     * 绑定微信
     *
     * @param nickname
     * @param avatar
     * @param openid
     */
    fun bindWx(nickname: String, avatar: String, openid: String) {
        // The cached user is not edited here; success reloads the profile from the server so the
        // local copy takes the server's stored values.
        launchOnlyResult(
            block = {
                val params = RequestParamBuilder.build(hashMapOf<String, Any>().apply {
                    put("nickname", nickname)
                    put("avatar", avatar)
                    put("openid", openid)
                })
                userRepository.updateSetting(params)
            },
            success = {
                getUserProfile()
            },
            error = {},
            isShowDialog = true,
            isShowError = true
        )
    }

    /**
     * 获取到用户重信息
     *
     */
    fun getUserProfile() {
        // On success, four WeChat and profile fields are copied into the cached user and saved
        // before the refresh event and LiveData are posted.
        launchOnlyResult(
            block = {
                val params = RequestParamBuilder.build(hashMapOf<String, Any>().apply {
                    clear()
                })
                userRepository.queryUploadResult(params)
            },
            success = {
                val user = UserManager.user
                user.wx_nickname = it.user.wx_nickname
                user.avatar = it.user.avatar!!
                user.nickname = it.user.nickname
                user.wx_openid = it.user.wx_openid
                UserManager.saveUser(user)
                EventBusUtils.postEvent(RefreshTypeEvent(2))
                bindWxSuccessResult.postValue(true)
            },
            error = {},
            isShowDialog = false
        )
    }

    fun getWithdrawData(inviteRole: Int) {
        launchOnlyResult(
            block = {
                val params = RequestParamBuilder.build(hashMapOf<String, Any>().apply {
                    put("inviter_role", inviteRole)
                })
                userRepository.queryCouponInfo(params)
            },
            success = {
                withdrawPanelResult.postValue(it)
            },
            error = {},
            isShowDialog = true,
            isShowError = true
        )
    }

    fun withDrawNow(inviteRole:Int,requestNo:String ){
        // On success, the panel reload starts before the transfer result is posted, and both
        // arrive asynchronously.
        launchOnlyResult(
            block = {
                val params = RequestParamBuilder.build(hashMapOf<String, Any>().apply {
                    put("inviter_role", inviteRole)
                    put("requestNo", requestNo)
                })
                userRepository.queryPayInfo(params)
            },
            success = {
                getWithdrawData(inviteRole)
                withdrawNowResult.postValue(it)
            },
            error = {},
            isShowDialog = true,
            isShowError = true
        )
    }


    /**
     * 申请提现
     *
     * @param inviteRole
     * @param apply_amount
     */
    fun withdrawApply(inviteRole: Int, apply_amount: String) {
        // The payment method is always sent as wechat, and the amount string is passed through
        // without parsing or range checks.
        launchOnlyResult(
            block = {
                val params = RequestParamBuilder.build(hashMapOf<String, Any>().apply {
                    put("inviter_role", inviteRole)
                    put("apply_amount", apply_amount)
                    put("paymethod", "wechat")
                })
                userRepository.updateStatus(params)
            },
            success = {
                showMsg.postValue("申请提现成功")
                getWithdrawData(inviteRole)
            },
            error = {},
            isShowDialog = true,
            isShowError = true
        );
    }


}
