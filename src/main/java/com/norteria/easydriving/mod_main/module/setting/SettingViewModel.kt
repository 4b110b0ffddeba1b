/*
 * Backs a settings screen: the public methods call a user or login repository and report each
 * outcome through a LiveData field. Most requests go through launchOnlyResult from
 * BaseClickViewModel, which takes a request block, a success block that receives the call's
 * result, and an empty third block. exportUserInfo instead runs its own coroutine and handles
 * failure itself. deleteAllData makes no request and only posts true through this.launch.
 * createAccount also writes the returned user into UserManager and announces a login, so other
 * screens see the new account.
 */
package com.norteria.easydriving.mod_main.module.setting

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import app.share.UmengHelper
import e.h0.a.user.UserManager
import e.h0.a.d.event.EventBusUtils
import e.h0.a.d.event.LoginEvent
import app.util.SignUtils
import app.util.ToastUtil
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.zenvatec.mod_common.livedata.SingleLiveData as BusMutableLiveData
import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import com.norteria.easydriving.mod_main.base.BaseClickViewModel
import e.h0.a.e.g.login.LoginRepository
import com.norteria.easydriving.mod_main.http.user.UserRepository
import kotlinx.coroutines.launch
import java.util.HashMap

class SettingViewModel : BaseClickViewModel() {

    val deleteAllData = BusMutableLiveData<Boolean>()                           //删除所有数据
    val cancelResult = MutableLiveData<Boolean>()                                //注销结果
    val exportUserInfoResult = MutableLiveData<Boolean>()                   //导出用户信息
    val createAccountResult = MutableLiveData<Boolean>()
    /**
     * Both repositories are fetched from their getInstance only on first use, so a ViewModel that
     * never calls them never touches them.
     */
    private val repository: UserRepository by lazy {
        UserRepository.getInstance()
    }

    private val loginRepository: LoginRepository by lazy {
        LoginRepository.getInstance()                 //登录接口
    }

    val personalInfo = MutableLiveData<PersonalInfoBean>()

    fun cancelAccount() {
        launchOnlyResult(
            {
                // The request carries no fields of its own; RequestParamBuilder.build turns the
                // empty map into the request parameters.
                val params = HashMap<String, Any>()
                repository.submitReport(RequestParamBuilder.build(params))
            },
            {
                cancelResult.value = true
            },
            {},
            isShowDialog = true,
            isShowError = true
        )
    }

    fun createAccount() {
        launchOnlyResult(
            {
                val param = HashMap<String, Any>()
                // Device identifiers are gathered into one map, which passes through
                // SignUtils.addCommonParams before the call.
                param["oaid"] = UserManager.getConfig().oaid
                param["android_id"] = getAndroidId(BaseApplication.instance)
                // the umeng id is only sent when it is available
                UmengHelper.fetchUmid(BaseApplication.instance)?.let { param["umeng_id"] = it }
                param["mac"] = getMacAddress()
                param["ua"] = getUserAgentFromSystem()
                param["network"] = getNetworkType(BaseApplication.instance)
                param["system_type"] = 1
                param["system_version"] = Build.VERSION.RELEASE
                param["phone_model"] = Build.MODEL
                param["imei"] = getIMEI(BaseApplication.instance)
                loginRepository.createAccount(SignUtils.addCommonParams(param))
            },
            {
                // Keeps the skill_free_num held by the stored user, so the value in the response
                // does not replace it when the user is saved.
                it.skill_free_num = UserManager.getUser().skill_free_num
                UserManager.saveUser(it)
                UserManager.getConfig().setLastSeen(it.user_id)
                // Posted as sticky so a subscriber that registers after this point still receives
                // the login.
                EventBusUtils.postSticky(LoginEvent(true))
                // postValue, unlike the value setter, can be called off the main thread.
                createAccountResult.postValue(true)
            },
            {},
            isShowDialog = false,
            isShowError = false
        )
    }

    fun deleteAllData() {
        this.launch("deleteAllData", {
            deleteAllData.postValue(true)
        }) {
            // A failure posts the exception's message to showMsg instead of the result field.
            showMsg.postValue(it.message)
        }
    }

    fun exportUserInfo(email: String) {
        // viewModelScope runs on the main thread by default, which is why the result can be set
        // with value directly below.
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["email"] = email
            try {
                val result =
                    repository.logout(RequestParamBuilder.build(params))
                // A response without success shows its msg as a toast and leaves
                // exportUserInfoResult unchanged; thrown exceptions are caught and shown the same
                // way.
                if (result.isSuccess()) {
                    exportUserInfoResult.value = true
                } else {
                    ToastUtil.showToast(result.msg)
                }
            } catch (e: Exception) {
                ToastUtil.showToast(e.message.toString())
            }
        }
    }

    fun getUserInfo() {
        launchOnlyResult(
            {
                repository.queryUploadResult(RequestParamBuilder.build(HashMap()))
            },
            {
                // Only the user part of the response is published.
                personalInfo.value = it.user
            },
            {}
        )
    }



}
