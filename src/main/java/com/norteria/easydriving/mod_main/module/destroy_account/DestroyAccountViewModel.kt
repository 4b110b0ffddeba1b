/*
 * Drives account removal: cancelAccount submits a report through the user repository and, once
 * that succeeds, calls createAccount, which registers a new account from device details through
 * the login repository. Outcomes reach the screen through LiveData fields, and deleteAllData posts
 * its flag through a keyed launch. Both repositories come from provider objects and are built
 * lazily on first use.
 */
package com.norteria.easydriving.mod_main.module.destroy_account

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.hjf.lib_repository.po.UserPO
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import app.share.UmengHelper
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.zenvatec.mod_common.livedata.SingleLiveData as BusMutableLiveData
import e.h0.a.d.event.LoginEvent
import e.h0.a.d.event.EventBusUtils
import e.h0.a.user.UserManager
import app.util.SignUtils.addCommonParams
import com.norteria.easydriving.mod_main.base.BaseClickViewModel

class DestroyAccountViewModel : BaseClickViewModel() {
    /**
     * The provider object is the lazy initializer, so getInstance runs once, on the first request
     * that touches repository.
     */
    private val repository by lazy(UserRepositoryProvider)
    private val loginRepository by lazy(LoginRepositoryProvider)

    /**
     * A SingleLiveData under a local alias, fed only by the method of the same name.
     */
    val deleteAllData: BusMutableLiveData<Boolean> = BusMutableLiveData()
    val cancelResult: MutableLiveData<Boolean> = MutableLiveData()
    val createAccountResult: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Sends an empty parameter map, and only a successful report leads on to createAccount;
     * failures go to a handler that ignores them.
     */
    fun cancelAccount() {
        launchOnlyResult(
            block = {
                val params: HashMap<String, Any> = HashMap()
                repository.submitReport(RequestParamBuilder.build(params))
            },
            success = {
                createAccount()
            },
            error = CancelAccountErrorHandler,
            isShowDialog = true, isShowError = true
        )
    }

    /**
     * The user and config are saved before the sticky LoginEvent and createAccountResult are
     * posted, so receivers read the new user. A failure shows its message and posts nothing, so
     * createAccountResult only ever receives true.
     */
    fun createAccount() {
        launchOnlyResult(
            block = {
                val params: HashMap<String, Any> = HashMap()

                //init phone info
                params["oaid"] = UserManager.getConfig().oaid
                params["android_id"] = getAndroidId(BaseApplication.instance)

                UmengHelper.fetchUmid(BaseApplication.instance)?.let {
                    // Set only when fetchUmid returns non-null, so the request can go out without
                    // umeng_id.
                    params["umeng_id"] = it          //获取友盟Id
                }
                params["mac"] = getMacAddress()
                params["ua"] = getUserAgentFromSystem()
                params["network"] = getNetworkType(BaseApplication.instance)
                params["system_type"] = 1 //1:Android
                params["system_version"] = Build.VERSION.RELEASE   //系统版本
                params["phone_model"] = Build.MODEL //手机型号
                params["imei"] = getIMEI(BaseApplication.instance)  //获取手机唯一表示
                loginRepository.createAccount(addCommonParams(params))
            },
            success = {
                UserManager.saveUser(it)
                UserManager.getConfig().setLastSeen(it.user_id)
                UserManager.getConfig().setLoggedOut(true)

                EventBusUtils.postSticky(LoginEvent(false))
                createAccountResult.postValue(true)
            },
            error = CreateAccountErrorHandler,
            isShowDialog = false, isShowError = true
        )
    }

    /**
     * Runs under the key deleteAllData; the action only posts true to the field, and any failure
     * sends its message to showMsg.
     */
    fun deleteAllData() {
        launch(
            key = "deleteAllData",
            action = {
                deleteAllData.postValue(true)
            },
            fail = {
                showMsg.postValue(it.message)
            }
        )
    }
}
