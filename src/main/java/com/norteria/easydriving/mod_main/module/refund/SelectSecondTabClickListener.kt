/*
 * Mirrors the first-tab listener: marks flZfbPay selected and flWxPay unselected, then ignores
 * taps for delayMillis. The lock is the caller's BooleanRef, so any listener sharing that
 * reference is blocked as well.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectSecondTabClickListener  (private val isSingleClick  : Ref.BooleanRef, private val clickView: View, private val delayMillis: Long, private val activity: RefundActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Ignore further clicks until the delay has passed
            if (isSingleClick.element) {
                return@launch
            }

            activity.binding.apply {
                flWxPay.isSelected = false
                flZfbPay.isSelected = true
            }

            isSingleClick.element = true
            // With delayMillis of zero or less, delay returns at once and the lock clears
            // immediately.
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
