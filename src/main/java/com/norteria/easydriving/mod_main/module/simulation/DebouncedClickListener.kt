/*
 * Launches the skill-list coroutine on the main dispatcher for every click. The flag is checked
 * and set with no suspension in between, so two quick taps cannot both open the dialog.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class DebouncedClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: SimulationExamActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            debouncedClickCoroutine(isSingleClick, clickView, delayMillis, activity)
        }
    }
}
