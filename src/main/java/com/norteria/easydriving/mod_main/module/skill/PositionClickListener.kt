/*
 * Reports a retry tap for the row through onRetryClick. It then ignores taps sharing the same flag
 * for delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PositionClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickView: View,
    private val delay: Long,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            if (isSingleClick.element) return@launch
            // layoutPosition is read at tap time, so the index follows the row even after items
            // shift.
            adapter.onRetryClick?.invoke(holder.layoutPosition)
            isSingleClick.element = true
            delay(delay) // 在 delay 毫秒内屏蔽重复点击
            isSingleClick.element = false
        }
    }
}
