/*
 * Dispatches a question-loading request by skillType to one of the BaseQuestionViewModel loaders,
 * passing the subject, city code and, where needed, the category id. Type 10 does not load
 * anything; it builds a one-entry list locally and posts it straight to skillQuestionResult. Any
 * skillType not listed leaves everything unchanged.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.base.mvvm.ErrorResponse

import app.model2.QuestionResult

import java.util.ArrayList

/**
 *   按 skillType 加载对应的题目数据
 */
suspend fun BaseQuestionViewModel.skillRecordListCoroutine(
    errorResponse: ErrorResponse, skillType: Int,
    kemu: Int, citycode: String, cid: Int
) {
    when (skillType) {
        1 -> {
            getCategoryQuestionAll(kemu, citycode)
        }
        2 -> {
            getSkillQuestionAll(kemu, citycode, cid)
        }
        4 -> {
            getExamQuestionAll(kemu, citycode, cid)
        }
        6 -> {
            getDiffQuestionAll(kemu, citycode)
        }
        // Observers get exactly one QuestionResult here, with questionId, _xingui and right set
        // and every other field as QuestionResult() leaves it.
        10 -> {
            val questionList2: MutableList<QuestionResult> = ArrayList<QuestionResult>()
            val questionResult = QuestionResult()
            questionResult.questionId = 924900
            questionResult._xingui = 0
            questionResult.right = 1
            questionList2.add(questionResult)

            // 更新skillQuestionResult通知观察者
            skillQuestionResult.postValue(questionList2)
        }
        7 -> {
            getNewQuestionAll(kemu, citycode)
        }
        8 -> {
            getSuChengQuestionAll(kemu, citycode)
        }
        else -> {

        }
    }
}
