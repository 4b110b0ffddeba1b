/*
 * Reloads the fragment's mine data on a click, then blocks repeat clicks for delayMillis through
 * the flag in the shared BooleanRef.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActionClickListener(
    private val isSingleClick: BooleanRef,
    private val thisClick: View,
    private val delayMillis: Long,
    private val fragment: MineFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            // While any holder of the same BooleanRef is still inside its window, this click does
            // nothing.
            if (isSingleClick.element) {
                return@launch
            }
            fragment.loadMineData()
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
