/*
 * Switches the activity to mode 1 on tap, then ignores repeat taps until the delay, in
 * milliseconds, has passed.
 */
package com.norteria.easydriving.mod_main.module.real_simulation

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ModeOneClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val activity: RealSimulationExamActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        /* launch 的內容會在新的協程執行，而不會阻塞當前的點擊事件回調 */
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            activity.selectMode(1)
            // Set before suspending, so a second tap within the window, e.g. 300 ms later with a
            // delay of 500, returns early.
            isSingleClick.element = true
            delay(delay)
            // 延遲之後重置isSingleClick，以便進行下一次點擊
            isSingleClick.element = false
        }
    }
}
