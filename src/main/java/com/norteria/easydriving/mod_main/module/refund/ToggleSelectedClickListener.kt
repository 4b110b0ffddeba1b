/*
 * Flips the selected state of activity.binding.ivAgreement on click, guarded by the shared flag so
 * that repeat clicks within delayMillis are ignored. The coroutine runs on the main dispatcher,
 * which keeps the view access on the UI thread.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ToggleSelectedClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: RefundActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Further clicks are ignored until the delay after a handled click has passed
            if (isSingleClick.element) return@launch
            // The state is read and written in one step, so a tap blocked by the flag leaves the
            // view as it was.
            activity.binding.ivAgreement.isSelected = !activity.binding.ivAgreement.isSelected

            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
