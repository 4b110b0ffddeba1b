/*
 * Handles the exit tap. With no answers at all (wrongNum + rightNum is 0) it closes the activity;
 * otherwise it shows the submit dialog. It then debounces for delayMillis.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun finishOrSubmitCoroutine(
    isSingleClick: Ref.BooleanRef,
    clickView: View,
    delayMillis: Long,
    activity: SimulationExamActivity,
) {
    if (isSingleClick.element) {
        return
    }
    if (activity.wrongNum + activity.rightNum == 0) {
        activity.finish()
    } else {
        activity.showExamSubmitDialog()
    }
    isSingleClick.element = true
    delay(delayMillis)
    isSingleClick.element = false
}
