/*
 * Toggles the collected state of the question at the activity's current position, then blocks
 * repeat taps for delayMillis. The list and index come from the activity, and the change goes to
 * its viewModel along with the position, the question id and kemu.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun collectToggleCoroutine(
    isSingleClick: Ref.BooleanRef,
    clickView: View,
    delayMillis: Long,
    activity: SimulationExamActivity,
) {
    // A set flag means a tap already ran within the last delayMillis, so this one is dropped.
    if (isSingleClick.element) {
        return
    }
    val questions = activity.questionList
    if (!questions.isNullOrEmpty()) {
        val question = questions.getOrNull(activity.currentPos)
        if (question != null) {
            // An is_collect of 1 means the question is already collected, so the collect is
            // cancelled; any other value adds it. questionId must be non-null or the !! throws.
            if (question.is_collect == 1) {
                activity.viewModel.cancelCollect(
                    activity.currentPos,
                    question.questionId!!,
                    activity.kemu
                )
            } else {
                activity.viewModel.addCollect(
                    activity.currentPos,
                    question.questionId!!,
                    activity.kemu
                )
            }
        }
    }
    isSingleClick.element = true
    delay(delayMillis)
    isSingleClick.element = false
}
