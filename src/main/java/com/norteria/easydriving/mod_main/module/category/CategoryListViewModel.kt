/*
 * Requests the categories for one subject through UserRepository, sending kemu as the only
 * parameter. The response's items go to categoryResult for the screen to observe. A loading dialog
 * shows during the request, and errors are shown to the user.
 */
package com.norteria.easydriving.mod_main.module.category

import androidx.lifecycle.MutableLiveData
import app.model2.CourseCategory
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.http.user.UserRepository

/**
 * 分类练习：按科目取分类及其子分类(V1.Classification.Category)
 */
class CategoryListViewModel : BaseViewModel() {

    private val repository by lazy { UserRepository.getInstance() }

    val categoryResult = MutableLiveData<ArrayList<CourseCategory>>()

    fun getCategoryList(kemu: Int) {
        launchOnlyResult({
            repository.getClassificationCategories(RequestParamBuilder.build(hashMapOf<String, Any>("kemu" to kemu)))
        }, {
            // postValue hands the list to observers on the main thread.
            categoryResult.postValue(it.items)
        }, isShowDialog = true, isShowError = true)
    }
}
