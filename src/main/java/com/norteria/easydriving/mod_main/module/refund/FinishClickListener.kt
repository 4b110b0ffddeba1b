/*
 * Closes the refund activity on click, then drops further clicks for delayMillis using the shared
 * flag.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FinishClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: RefundActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            // MainScope runs on the main thread, so a second click's coroutine runs only after
            // this one suspends in delay, and by then it sees the flag set.
            if (isSingleClick.element) {
                return@launch
            }
            activity.finish()
            // Ignore further clicks until the delay has passed
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
