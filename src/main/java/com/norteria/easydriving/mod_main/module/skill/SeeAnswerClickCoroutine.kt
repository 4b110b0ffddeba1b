package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question as SkillQuestionBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Shows or hides the answer on tap by flipping isSeeAnswer and redrawing that row. A second
 * accepted tap undoes the first. Taps that arrive while the flag is set are dropped until delay
 * has passed.
 */
class SeeAnswerClickCoroutine(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val item: SkillQuestionBean,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder,
) {
    suspend fun run() {
        // ignore repeated clicks until the delay has passed
        if (isSingleClick.element) {
            return
        }
        item.isSeeAnswer = !item.isSeeAnswer
        adapter?.notifyItemChanged(holder.layoutPosition)
        isSingleClick.element = true
        delay(delay)
        isSingleClick.element = false
    }
}
