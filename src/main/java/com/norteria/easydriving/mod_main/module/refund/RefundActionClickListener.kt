package com.norteria.easydriving.mod_main.module.refund

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefundActionClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: RefundActivity
) : View.OnClickListener {
    /**
     * Withdraws the pending refund request, then ignores repeat clicks for delayMillis through the
     * shared flag.
     */
    override fun onClick(view: View) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            activity.viewModel.requestRefund()

            // Ignore further clicks until the delay has passed
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
