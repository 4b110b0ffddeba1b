/*
 * Calls reset on the fragment's viewModel on click, then ignores further clicks until delay
 * milliseconds have elapsed.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewModelClickListener(private val isSingleClick: Ref.BooleanRef,
                          private val thisClick: View,
                          private val delay: Long,
                          private val fragment: MineFragment)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Repeated clicks are ignored until the delay has passed
            if (!isSingleClick.element) {
                // With a delay of 1000, taps at 0, 400 and 1200 ms give two resets, because the
                // tap at 400 ms finds the flag still true.
                fragment.viewModel.reset()
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
