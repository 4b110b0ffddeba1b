/*
 * Makes the same finish-or-submit decision, but reads the counters and opens the dialog through
 * SimulationExamActivity's static accessors. For example, 0 wrong and 0 right finishes, while 1
 * wrong and 0 right shows the dialog.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun finishOrSubmitRepeatCoroutine(
    isSingleClick: Ref.BooleanRef,
    clickView: View,
    delayMillis: Long,
    activity: SimulationExamActivity,
) {
    if (isSingleClick.element) {
        return
    }
    if (SimulationExamActivity.getWrongNum(activity) + SimulationExamActivity.getRightNum(activity) == 0) {
        activity.finish()
    } else {
        SimulationExamActivity.invokeShowExamSubmitDialog(activity)
    }
    isSingleClick.element = true
    delay(delayMillis)
    isSingleClick.element = false
}
