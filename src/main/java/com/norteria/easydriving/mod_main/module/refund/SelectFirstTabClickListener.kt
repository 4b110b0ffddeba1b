/*
 * Marks flWxPay selected and flZfbPay unselected on the activity's binding when tapped, then
 * ignores taps for delayMillis. The lock is the caller's BooleanRef, so any listener given the
 * same reference is blocked during that window too.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectFirstTabClickListener  (private val isSingleClick  : Ref.BooleanRef, private val clickView: View, private val delayMillis: Long, private val activity: RefundActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Ignore further clicks until the delay has passed
            if (isSingleClick.element) {
                return@launch
            }

            activity.binding.apply {
                flWxPay.isSelected = true
                flZfbPay.isSelected = false
            }

            // Nothing suspends before this line, so a second click already queued on the main
            // thread always finds the flag true.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }

}
