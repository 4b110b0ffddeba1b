/*
 * Loads the help-center data through UserRepository with an empty parameter map. It puts a "全部"
 * category with id 0 at the front of faqCateAll, then posts the result to commonQaResult for
 * observers.
 */
package com.norteria.easydriving.mod_main.module.kefu

import androidx.lifecycle.MutableLiveData
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import app.model.CateItem
import app.model.HelpCenterData as CommonQuestionBean
import com.norteria.easydriving.mod_main.http.user.UserRepository

class KeFuViewModel: BaseViewModel() {
    /**
     * Created on first use, from the repository's shared instance.
     */
    private val repository by lazy { UserRepository.getInstance() }

    val commonQaResult = MutableLiveData<CommonQuestionBean>()


    fun commonQuestion() {
        // Shows a loading dialog and error messages. The error callback itself does nothing, so
        // commonQaResult is not updated on failure.
        launchOnlyResult(block = {
            val params = HashMap<String, Any>()
            repository.queryCoach(RequestParamBuilder.build(params))
        }, success = { it ->
            //添加 “全部”按钮
            it.faqCateAll?.add(0, CateItem().apply {
                // Id 0 marks the "全部" entry. Nothing is inserted when faqCateAll is null.
                id = 0;
                catename = "全部"
            })
            commonQaResult.postValue(it)

        }, error = {
        }, isShowDialog = true, isShowError = true
        )
    }
}
