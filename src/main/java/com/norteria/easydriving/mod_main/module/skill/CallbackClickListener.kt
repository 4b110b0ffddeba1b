/*
 * On a click, runs the dialog's callback if one is set and leaves the dialog open. It then ignores
 * further clicks for delay milliseconds through the shared BooleanRef flag.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallbackClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val dialog: SkillShowDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // 防重复点击：delay 毫秒内忽略后续点击
            if (isSingleClick.element) return@launch
            dialog.callback?.invoke()
            isSingleClick.element = true
            // For example, with delay 500, a click 200 ms later finds the flag true and returns,
            // while a click at 600 ms runs the callback again.
            delay(delay)
            isSingleClick.element = false
        }

    }
}
