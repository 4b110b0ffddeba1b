/*
 * Click listener that runs the collect toggle in a new main-thread scope on each click; the shared
 * BooleanRef, not the listener, decides whether the tap is ignored.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class CollectToggleListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: SimulationExamActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            collectToggleCoroutine(isSingleClick, clickView, delayMillis, activity)
        }
    }
}
