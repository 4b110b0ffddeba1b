/*
 * Switches the activity to mode 2 on tap and uses the shared flag to drop taps that arrive before
 * the delay ends.
 */
package com.norteria.easydriving.mod_main.module.real_simulation

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ModeTwoClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val activity: RealSimulationExamActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        /* launch 的內容將會在新的協程內執行，它不會阻塞調用線程或當前協程，而是允許當前協程繼續執行其他任務。 */
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            activity.selectMode(2)
            isSingleClick.element = true
            // Suspends the coroutine without blocking the main thread, so other events still run
            // while the flag stays set.
            delay(delay)
            // 延遲之後重置isSingleClick，以便進行下一次點擊
            isSingleClick.element = false
        }
    }
}
