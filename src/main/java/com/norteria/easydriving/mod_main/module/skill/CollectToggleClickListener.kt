package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CollectToggleClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delayMillis: Long,
    private val activity: SkillPracticeActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            // ignore repeated clicks until the delay has passed
            if (isSingleClick.element) {
                return@launch
            }
            // With no questions or a position past the end there is nothing to toggle, but the
            // lock still runs for delayMillis so rapid taps stay ignored.
            if (activity.questionList.isNullOrEmpty() || activity.currentPosition >= activity.questionList!!.size) {
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
                return@launch
            }
            val thisQuestion = activity.questionList!![activity.currentPosition]
            val viewModel = activity.viewModel as SkillPracticeViewModel
            // is_collect 1 means the question is already collected, so the click removes it; any
            // other value adds it. The id comes from the answer card's list, which holds it before
            // the question's page has come.
            if (thisQuestion.is_collect == 1){//取消收藏
                viewModel.cancelCollect(activity.currentPosition,activity.resultList!![activity.currentPosition].questionId!!,activity.getKemu())
            }else{//收藏
                viewModel.addCollect(activity.currentPosition,activity.resultList!![activity.currentPosition].questionId!!,activity.getKemu())
            }
            // The lock is set after the request is issued and is held for delayMillis.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }

}
