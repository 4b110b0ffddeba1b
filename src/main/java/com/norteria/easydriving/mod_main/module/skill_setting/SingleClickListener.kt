/*
 * Forwards each click to a SingleClickAction built from the same flag, view, delay and dialog, and
 * runs its suspending perform in a new main-thread coroutine.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SingleClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val dialog: SkillSettingDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            SingleClickAction(isSingleClick, clickedView, delayMillis, dialog).perform()
        }
    }
}
