/*
 * On a click, runs the dialog's dismissCallback if one is set, then dismisses the dialog allowing
 * state loss. Further clicks are ignored for delay milliseconds by a BooleanRef flag.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallbackDismissClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val dialog: SkillShowDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // 防重复点击：delay 毫秒内忽略后续点击
            if (isSingleClick.element) return@launch
            dialog.dismissCallback?.invoke()
            dialog.dismissAllowingStateLoss()
            // The flag is a Ref, so listeners built with the same BooleanRef share one blocking
            // window across their views.
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }

    }
}
