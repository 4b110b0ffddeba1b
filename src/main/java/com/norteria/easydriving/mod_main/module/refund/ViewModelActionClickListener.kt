/*
 * Asks the activity's viewModel to checkUserVipState when tapped, then ignores taps for
 * delayMillis through the caller's BooleanRef.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewModelActionClickListener  (private val isSingleClick  : Ref.BooleanRef, private val clickView: View, private val delayMillis: Long, private val activity: RefundActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Ignore further clicks until the delay has passed
            if (isSingleClick.element) {
                return@launch
            }

            activity.viewModel.checkUserVipState()

            isSingleClick.element = true
            // The lock lasts delayMillis from here. With zero or a negative value, delay returns
            // at once and the flag clears immediately.
            delay(delayMillis)
            isSingleClick.element = false
        }
    }

}
