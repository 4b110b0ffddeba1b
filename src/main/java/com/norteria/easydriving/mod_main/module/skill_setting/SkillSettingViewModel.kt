/*
 * Fetches skill questions and exposes them through LiveData: getQuestionList sends one request
 * with a fixed question_ids value and posts the response items to skillQuestionResult.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import androidx.lifecycle.MutableLiveData
import com.hjf.lib_repository.bean.SkillQuestionBean
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_main.http.user.UserRepository
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

class SkillSettingViewModel : BaseViewModel() {
    /**
     * Filled with postValue, so observers get the list on the main thread even if the callback
     * runs elsewhere.
     */
    val skillQuestionResult = MutableLiveData<ArrayList<SkillQuestionBean>>()

    /**
     * Fetched on first access, so no repository instance is obtained until a request runs.
     */
    val repository: UserRepository by lazy { UserRepository.getInstance() }

    fun getQuestionList() {
        launchOnlyResult(
            block = {
                val paramMap: HashMap<String, Any> = HashMap()
                paramMap["question_ids"] = "924900"
                repository.queryReviewList(RequestParamBuilder.build(paramMap))
            },
            success = {
                skillQuestionResult.postValue(it.items)
            },
            error = {

            },
            isShowDialog = false,
            isShowError = false
        )
    }
}
