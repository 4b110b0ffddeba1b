/*
 * Adds the bind-a-student requests to the inherited panel request for the role-2 screen. In both
 * requests the phone number goes through RandomEncoder.encodeWithNonce before being put under
 * "mobile", so the raw number is not placed in the request map. Results are published on LiveData:
 * codeSent, bindResult and bindFailedResult.
 */
package com.norteria.easydriving.mod_main.module.invite

import androidx.lifecycle.MutableLiveData
import app.util.RandomEncoder
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

/**
 * 人员管理：学员列表和收益面板(MyInviteViewModel)、学员手机验证码、绑定学员
 */
class PersonManagerViewModel : MyInviteViewModel() {
    /**
     * Set to true after a successful send request; its value is never reset to false here.
     */
    val codeSent = MutableLiveData<Boolean>()
    /**
     * Only the value true is ever posted, so observers should treat each emission as one
     * successful bind.
     */
    val bindResult = MutableLiveData<Boolean>()
    val bindFailedResult = MutableLiveData<String>()

    fun sendCode(phone: String) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["mobile"] = RandomEncoder.encodeWithNonce(phone)
            userRepository.clearCache(RequestParamBuilder.build(map))
        }, {
            codeSent.postValue(true)
        })
    }

    fun bindPerson(phone: String, code: String) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["mobile"] = RandomEncoder.encodeWithNonce(phone)
            // The SMS code is sent as typed, under "smscode", next to the encoded mobile.
            map["smscode"] = code
            // Uses the three-callback form of launchOnlyResult with isShowError = false, so a
            // failure reaches the user only through bindFailedResult.
            userRepository.bindInviterMobile(RequestParamBuilder.build(map))
        }, {
            bindResult.postValue(true)
        }, {
            // 失败原因在弹窗里显示
            bindFailedResult.postValue(it.errMsg)
        }, isShowError = false)
    }
}
