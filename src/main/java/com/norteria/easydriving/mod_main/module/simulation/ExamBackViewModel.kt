/*
 * Adds collecting to the exam review screen. CollectStrategy reads the current question's collect
 * state, and switchCollect flips it through BaseQuestionViewModel's add and cancel calls.
 */
package com.norteria.easydriving.mod_main.module.simulation

import app.model.CollectResult
import app.model2.Question
import com.norteria.easydriving.mod_main.module.base.BaseQuestionViewModel
import e.h0.a.user.UserManager

/**
 * 试卷回顾：题目、作答和答题卡在 BaseQuestionViewModel；这里是当前题的收藏和取消收藏
 */
class ExamBackViewModel : BaseQuestionViewModel() {

    val collectStrategy = CollectStrategy()

    /**
     * 收藏或取消收藏：结果(收藏状态)从 collectOptionResult 返回
     */
    fun switchCollect(result: CollectResult) {
        // The kemu value is read on each call for the current user_id.
        val kemu = UserManager.config.getKemu(UserManager.user.user_id)
        if (result.isCollect) {
            cancelCollect(result.pos, result.questionId, kemu)
        } else {
            addCollect(result.pos, result.questionId, kemu)
        }
    }

    inner class CollectStrategy {
        /**
         * 当前题(未加载的占位题除外)及其现在的收藏状态
         */
        fun avoidDoubleClickQuestion(pos: Int, list: ArrayList<Question>?): CollectResult? {
            // A null list or an out-of-range pos gives null, as does a question without an id.
            val question = list?.getOrNull(pos) ?: return null
            val questionId = question.questionId ?: return null
            // Only is_collect == 1 counts as collected; any other value makes the next switch add
            // the question.
            return CollectResult(pos, questionId, question.is_collect == 1)
        }
    }
}
