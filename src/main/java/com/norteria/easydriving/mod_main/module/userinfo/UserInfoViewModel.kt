/*
 * Sends profile requests through a lazily created UserRepository and copies the results into the
 * user stored by UserManager. Each method runs its request through launchOnlyResult, whose second
 * block handles the result. bindWx chains into getUserProfile. Both update paths save the user and
 * then post a sticky RefreshTypeEvent(2).
 */
package com.norteria.easydriving.mod_main.module.userinfo

import app.event.RefreshTypeEvent
import e.h0.a.user.UserManager
import e.h0.a.d.event.EventBusUtils
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_main.http.user.UserRepository

class UserInfoViewModel : BaseViewModel() {
    private val repository: UserRepository by lazy { UserRepository.getInstance() }


    fun bindWx(nickname: String, avatar: String, openid: String) {
        launchOnlyResult(
            {
                val params = HashMap<String, Any?>()
                params["nickname"] = nickname
                params["avatar"] = avatar
                params["openid"] = openid
                repository.updateSetting(RequestParamBuilder.build(params))
            },
            {
                // Re-fetches the profile so the stored WeChat fields come from the server instead
                // of the submitted arguments.
                getUserProfile()
            },
            {

            },
            isShowDialog = true,
            isShowError = true
        )
    }

    fun getUserProfile() {
        launchOnlyResult(
            {
                val params = HashMap<String, Any?>()
                params.clear()
                // The request carries no parameters, because the map is still empty when it is
                // built.
                repository.queryUploadResult(RequestParamBuilder.build(params))
            }, {
                val user = UserManager.getUser()
                user.wx_nickname = it.user.wx_nickname
                // The !! throws if the response has no avatar, so the save and the event below
                // never run.
                user.avatar = it.user.avatar!!
                user.nickname = it.user.nickname
                user.wx_openid = it.user.wx_openid
                UserManager.saveUser(user)
                // Sticky posting means subscribers that register later still get the refresh.
                EventBusUtils.postSticky(RefreshTypeEvent(2))
            }, {

            },
            isShowDialog = false
        )
    }

    fun modifyNickName(nickname: String) {
        launchOnlyResult(
            {
                val params = HashMap<String, Any?>()
                params["nickname"] = nickname
                repository.queryPaymentList(RequestParamBuilder.build(params))
            }, {
                val user = UserManager.getUser()
                // Stores the submitted nickname rather than a value read from the response.
                user.nickname = nickname
                UserManager.saveUser(user)
                EventBusUtils.postSticky(RefreshTypeEvent(2))
            }, {

            },
            isShowDialog = false
        )
    }
}
