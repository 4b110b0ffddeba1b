/*
 * Calls the activity's viewModel.submit when tapped, then ignores further taps for delayMillis, so
 * a quick double tap inside that window cannot submit twice.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewModelRequestClickListener  (private val isSingleClick  : Ref.BooleanRef, private val clickView: View, private val delayMillis: Long, private val activity: RefundActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Ignore further clicks until the delay has passed
            if (isSingleClick.element) {
                return@launch
            }

            activity.viewModel.submit()

            // This is set right after submit returns, with no suspension in between, so clicks
            // queued behind this one find it true.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }

}
