package com.norteria.easydriving.mod_main.module.invite

import androidx.lifecycle.MutableLiveData
import app.model.StudentPanel
import app.util.RandomEncoder
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.http.user.UserRepository

/**
 * 人员管理：学员列表和收益面板、学员手机验证码、绑定学员
 */
class PersonManagerViewModel : BaseViewModel() {
    private val userRepository by lazy { UserRepository.getInstance() }
    val panelResult = MutableLiveData<StudentPanel>()
    val codeSent = MutableLiveData<Boolean>()
    val bindResult = MutableLiveData<Boolean>()
    val bindFailedResult = MutableLiveData<String>()

    fun getPanel(inviteRole: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["inviter_role"] = inviteRole
            userRepository.getInviterPanel(RequestParamBuilder.build(map))
        }, {
            panelResult.postValue(it)
        }, isShowDialog = false)
    }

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
            map["smscode"] = code
            userRepository.bindInviterMobile(RequestParamBuilder.build(map))
        }, {
            bindResult.postValue(true)
        }, {
            // 失败原因在弹窗里显示
            bindFailedResult.postValue(it.errMsg)
        }, isShowError = false)
    }
}
