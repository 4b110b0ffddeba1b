/*
 * Sends a question to the server through UserRepository and publishes the reply text on chatResult
 * for the activity to show.
 */
package com.norteria.easydriving.mod_main.module.online

import androidx.lifecycle.MutableLiveData
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import app.util.SignUtils
import com.norteria.easydriving.mod_main.http.user.UserRepository

class OnLineViewModel : BaseViewModel() {

    /*用户仓库*/
    private val repository: UserRepository by lazy {
        UserRepository.getInstance()
    }

    val chatResult = MutableLiveData<String>()
    fun customChat(question: String) {
        // The loading dialog and error display are off and the failure block is empty, so a failed
        // request leaves the chat with no answer.
        launchOnlyResult(
            {
                //提交问题
                val map = HashMap<String, Any>()
                map["question"] = question
                repository.queryPermissions(SignUtils.addCommonParams(map))
            },
            {
                chatResult.postValue(it.answer)
            },
            {

            },
            isShowDialog = false,
            isShowError = false
        )
    }


}
