/*
 * On a click, dismisses the dialog allowing state loss, with no callback. It then ignores further
 * clicks for delay milliseconds through the shared BooleanRef flag.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DismissClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val dialog: SkillShowDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // 防重复点击：delay 毫秒内忽略后续点击
            if (isSingleClick.element) return@launch
            dialog.dismissAllowingStateLoss()
            isSingleClick.element = true
            delay(delay)
            // Each click launches in a new MainScope that nothing here cancels, so the flag is
            // still reset after the dialog closes.
            isSingleClick.element = false
        }

    }
}
