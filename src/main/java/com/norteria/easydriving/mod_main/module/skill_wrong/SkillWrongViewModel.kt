/*
 * Loads a subject's wrong-question book or favourites list, either every question id at once or
 * one page at a time, and removes single questions from either list. Every call picks the
 * favourites endpoint or the wrong-book endpoint from isCollectPage. Results go out through
 * LiveData inherited from BaseQuestionViewModel, plus the local deleteResult. Failures go to
 * NoOpErrorHandler, and the error display stays on.
 */
package com.norteria.easydriving.mod_main.module.skill_wrong

import androidx.lifecycle.MutableLiveData
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.module.base.BaseQuestionViewModel
import com.norteria.easydriving.mod_main.module.base.CancelCollectAction
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref

/**
 * 错题本 / 我的收藏：全部题目(只有 id)、分页取题、删除一题；
 * 清空、收藏、加入错题本在 BaseQuestionViewModel 中
 */
class SkillWrongViewModel : BaseQuestionViewModel() {

    /** 删除成功的题目位置 */
    val deleteResult = MutableLiveData<Int>()

    /**
     * Exposes the inherited repository to callers outside the view model.
     */
    fun apiRepository() = repository

    /**
     * 全部错题(V1.QuestionWrong.WrongAll)或全部收藏(V1.QuestionCollect.CollectAll)
     */
    fun getAllQuestion(isCollectPage: Boolean, kemu: Int) {
        // The driver type is read once, before the launch, so the request carries the value that
        // held at call time.
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({
            if (isCollectPage) {
                repository.getCollectAll(RequestParamBuilder.build(hashMapOf<String, Any>("kemu" to kemu, "car_type" to driverType)))
            } else {
                // The wrong-book branch wraps the driver type in a Ref.IntRef and invokes the
                // request object directly.
                WrongAllRequest(kemu, Ref.IntRef().apply { element = driverType }, this@SkillWrongViewModel)()
            }
        }, {
            // The full list goes to questionListResult with a loading dialog, while the paged load
            // below posts to skillQuestionResult without one.
            questionListResult.postValue(it.items)
        }, NoOpErrorHandler, isShowDialog = true, isShowError = true)
    }

    /**
     * 第 page 页的错题(V1.QuestionWrong.WrongList)或收藏(V1.QuestionCollect.CollectList)，每页 30 题
     */
    fun getQuestionList(isCollectPage: Boolean, page: Int, kemu: Int) {
        val driverType = UserManager.instance.getDriverType()
        launchOnlyResult({
            if (isCollectPage) {
                // Pages are always 30 questions long, so each page value asks for one block of 30.
                repository.getCollectList(RequestParamBuilder.build(hashMapOf<String, Any>(
                    "kemu" to kemu, "car_type" to driverType, "perpage" to 30, "page" to page)))
            } else {
                WrongQuestionListRequest(kemu, Ref.IntRef().apply { element = driverType }, page, this@SkillWrongViewModel)()
            }
        }, {
            skillQuestionResult.postValue(it.items)
        }, NoOpErrorHandler, isShowDialog = false, isShowError = true)
    }

    /**
     * 从错题本(V1.QuestionWrong.DelWrong)或收藏(V1.QuestionCollect.DelCollect)中删除一题
     */
    fun deleteQuestion(isCollectPage: Boolean, pos: Int, questionId: Int, kemu: Int) {
        launchOnlyResult({
            if (isCollectPage) {
                CancelCollectAction(questionId, kemu)
            } else {
                // Unlike the two loaders, this branch takes car_type from UserManager.getConfig()
                // rather than from getDriverType().
                repository.deleteWrong(RequestParamBuilder.build(hashMapOf<String, Any>(
                    "questionId" to questionId, "kemu" to kemu, "car_type" to UserManager.getConfig().car_type)))
            }
        }, {
            // Posts the list position, not the question id, so the screen can remove the row at
            // that index.
            deleteResult.postValue(pos)
        }, NoOpErrorHandler, isShowDialog = false, isShowError = true)
    }
}
