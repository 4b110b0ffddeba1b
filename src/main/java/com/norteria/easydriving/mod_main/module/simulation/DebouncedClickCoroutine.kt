/*
 * Opens the skill list dialog, then keeps the shared flag set for delayMillis, so taps in that
 * window return without reopening it.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun debouncedClickCoroutine(
    isSingleClick: Ref.BooleanRef,
    clickView: View,
    delayMillis: Long,
    activity: SimulationExamActivity,
) {
    if (isSingleClick.element) {
        return
    }
    activity.showSKillListDialog()
    isSingleClick.element = true
    delay(delayMillis)
    isSingleClick.element = false
}
