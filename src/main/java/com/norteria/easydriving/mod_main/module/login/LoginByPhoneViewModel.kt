/*
 * Drives the phone-number screens: sending SMS codes, logging in by code, binding a phone by code
 * or by an access token, and removing a phone or wx binding. Each public method builds a parameter
 * map, wraps it with RequestParamBuilder.build and hands a repository call to launchOnlyResult,
 * whose second lambda receives the returned value. Results reach the view only through four
 * MutableLiveData fields, set with postValue. The bind and unbind flows also rewrite the user
 * saved by UserManager and post RefreshTypeEvent(2). Login reads an oaid from UserManager.config,
 * so loginCode may obtain one before the request goes out.
 */
package com.norteria.easydriving.mod_main.module.login

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.hjf.lib_repository.po.UserPO
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.base.BaseClickViewModel
import e.h0.a.d.event.EventBusUtils
import e.h0.a.e.g.login.LoginRepository
import com.norteria.easydriving.mod_main.http.user.UserRepository
import e.h0.a.user.UserManager
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import app.event.RefreshTypeEvent
import app.share.UmengHelper
import app.util.RandomEncoder

class LoginByPhoneViewModel : BaseClickViewModel() {
    /**
     * Both repositories are created lazily, on first use, through their getInstance accessors.
     */
    private val repository by lazy { LoginRepository.getInstance() }
    private val userRepository by lazy { UserRepository.getInstance() }


    /**
     * Set to true when a bind ends. getUserProfile posts true from both of its callbacks, so true
     * alone does not mean the profile refresh reached its success path.
     */
    val bindSms = MutableLiveData<Boolean>()
    /**
     * Carries the UserPO returned by loginWithCode; the other callback is empty, so nothing is
     * posted there.
     */
    val loginSms = MutableLiveData<UserPO>()
    /**
     * Shared by sendSms, sendSmsByBind and sendUnbindSms, so an observer cannot tell which of the
     * three requests produced the value.
     */
    val sendSms = MutableLiveData<Boolean>()
    /**
     * Shared by unBindPhone and unBindWx.
     */
    val unbindResult = MutableLiveData<Boolean>()

    /**
     * 绑定手机号
     * @param mobile 手机号
     * @param code 验证码
     * @return Unit
     */
    fun bindPhone(
        mobile: String,
        code: String
    ) {
        launchOnlyResult(
            {

                // Sends the encoded mobile plus the raw code. The stored user is then updated
                // through getUserProfile, not from this response.
                userRepository.submitFeedback(RequestParamBuilder.build(HashMap<String, Any>().apply {
                    put("mobile", RandomEncoder.encodeWithNonce(mobile))
                    put("smscode", code)
                }))
            },
            {
                getUserProfile()
            },
            {},
            isShowDialog = true,
            isShowError = true
        )
    }


    fun getUserProfile() {
        launchOnlyResult(
            {
                userRepository.queryUploadResult(
                    RequestParamBuilder.build(
                        HashMap<String, Any>().apply {
                            // Clearing a new map changes nothing; the request carries no fields of
                            // its own.
                            clear()
                        }
                    )
                )
            },
            {
                UserManager.run {
                    val po = user
                    // Only mobile is copied from the response into the locally saved user; the !!
                    // throws if the response's mobile is null.
                    po.mobile = it.user.mobile!!
                    saveUser(po)
                }
                // Posted before bindSms so listeners of the event see the stored user already
                // updated.
                EventBusUtils.postSticky(RefreshTypeEvent(2))
                bindSms.postValue(true)
            },
            {
                // Posts true here as well, so the screen leaves its bind state whichever of the
                // two callbacks runs.
                bindSms.postValue(true)
            },
            isShowDialog = false
        )
    }


    /**
     * 验证码登录
     * @param mobile 手机号
     * @param code 验证码
     * @return Unit
     */
    fun loginCode(
        mobile: String,
        code: String,
    ) {
        // With an oaid already saved, the request goes out at once. Otherwise one is obtained and
        // saved first, because loginCodeRemote reads it from UserManager.config, not from a
        // parameter.
        if (UserManager.config.oaid.isNotEmpty()) {
            loginCodeRemote(mobile, code)
        } else {
            // 本地没有oaid时先获取并保存oaid再登录
            val oaid = DeviceIdentifier.getOAID(BaseApplication.instance)
            if (oaid.isEmpty()) {
                // Asynchronous fallback. If the callback delivers null, the oaid stays unset and
                // no login request is made, so loginSms is not posted for this attempt.
                UmengHelper.fetchOaid(BaseApplication.instance) {
                    if (it != null) {
                        UserManager.config.setOaid(it)
                        loginCodeRemote(mobile, code)
                    }
                }
            } else {
                UserManager.config.setOaid(oaid)
                loginCodeRemote(mobile, code)
            }
        }
    }

    private fun loginCodeRemote(
        mobile: String,
        code: String
    ) {
        launchOnlyResult(
            {
                repository.loginWithCode(
                    RequestParamBuilder.build(HashMap<String, Any>().apply {
                        put("mobile", RandomEncoder.encodeWithNonce(mobile))
                        put("smscode", code)
                        put("oaid", UserManager.config.oaid)
                        put("android_id", getAndroidId(BaseApplication.instance))
                        // umeng_id is added only when fetchUmid returns non-null; every other key
                        // is always present in the map.
                        UmengHelper.fetchUmid(BaseApplication.instance)
                            ?.let { put("umeng_id", it) }
                        put("mac", getMacAddress())
                        put("ua", getUserAgentFromSystem())
                        put("network", getNetworkType(BaseApplication.instance))
                        put("system_type", 1)
                        put("system_version", Build.VERSION.RELEASE)
                        put("phone_model", Build.MODEL)
                        put("imei", getIMEI(BaseApplication.instance))
                    })
                )
            },
            {
                // The returned user is handed to the view as is; this method does not save it
                // through UserManager.
                loginSms.postValue(it)
            },
            {},
            isShowDialog = true,
            isShowError = true
        )
    }

    fun oneKeyBind(accessToken: String) {
        launchOnlyResult(
            {
                // The access token stands in for mobile and code. Success then runs the same
                // profile refresh as bindPhone.
                repository.bindOneClickMobile(RequestParamBuilder.build(HashMap<String, Any>().apply {
                    put("accessToken", accessToken)
                }))
            },
            {
                getUserProfile()
            },
            {},
            isShowDialog = true,
            isShowError = true
        )
    }

    /**
     * 这里是发送登录验证码的
     */
    fun sendSms(mobile: String) {
        launchOnlyResult(
            {
                repository.sendLoginSms(
                    RequestParamBuilder.build(HashMap<String, Any>().apply {
                        put("mobile", RandomEncoder.encodeWithNonce(mobile))
                    })
                )
            },
            {
                sendSms.postValue(true)
            },
            {},
            isShowDialog = true,
            isShowError = true
        )
    }

    /**
     * 这里是发送绑定手机验证码的
     */
    fun sendSmsByBind(mobile: String) {
        launchOnlyResult(
            {
                repository.sendBindSms(
                    RequestParamBuilder.build(HashMap<String, Any>().apply {
                        put("mobile", RandomEncoder.encodeWithNonce(mobile))
                    })
                )
            },
            {
                sendSms.postValue(true)
            },
            {},
            isShowDialog = true,
            isShowError = true
        )
    }


    fun sendUnbindSms(mobile: String) {
        launchOnlyResult(
            {
                // Uses the same repository call and the same sendSms signal as sendSms, so the two
                // differ only in name.
                repository.sendLoginSms(
                    RequestParamBuilder.build(HashMap<String, Any>().apply {
                        put("mobile", RandomEncoder.encodeWithNonce(mobile))
                    })
                )
            },
            {
                sendSms.postValue(true)
            },
            {},
            isShowDialog = true,
            isShowError = true
        )
    }

    fun unBindPhone(
        smsCode: String
    ) {
        launchOnlyResult(
            {
                userRepository.queryStatus(
                    RequestParamBuilder.build(HashMap<String, Any>().apply {
                        put("smscode", smsCode)
                    })
                )
            },
            {
                UserManager.run {
                    val po = user
                    // The mobile is cleared to an empty string on the saved user, then the event
                    // and unbindResult tell observers.
                    po.mobile = ""
                    saveUser(po)
                }
                EventBusUtils.postSticky(RefreshTypeEvent(2))
                unbindResult.postValue(true)
            },
            {},
            isShowDialog = true,
            isShowError = true
        )
    }


    fun unBindWx(
        smsCode: String
    ) {
        launchOnlyResult(
            {
                userRepository.submitForm(
                    RequestParamBuilder.build(HashMap<String, Any>().apply {
                        put("smscode", smsCode)
                    })
                )
            },
            {
                UserManager.run {
                    val po = user
                    // Both wx fields are cleared to empty strings before saving, and the same
                    // event and unbindResult follow as in unBindPhone.
                    po.wx_nickname = ""
                    po.wx_openid = ""
                    saveUser(po)
                }
                EventBusUtils.postSticky(RefreshTypeEvent(2))
                unbindResult.postValue(true)
            },
            {},
            isShowDialog = true,
            isShowError = true
        )
    }

}
