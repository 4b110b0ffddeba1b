/*
 * Dismisses the given SkillSettingDialog on click, then ignores further clicks for delayMillis,
 * using a flag held in a shared mutable BooleanRef.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SkillSettingDialogClickListener1(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val dialog: SkillSettingDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            // Ignore further clicks until delayMillis has passed
            if (isSingleClick.element) return@launch
            dialog.dismissAllowingStateLoss()
            // The flag lives in a BooleanRef box, so every listener built with the same box
            // returns early until the reset below clears it.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
