/*
 * Unlike the other listeners, builds one SkillToggleClickAction up front and reuses it for every
 * click; each click runs its perform in a new main-thread coroutine.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SkillToggleClickListener(isSingleClick: Ref.BooleanRef, clickedView: View, delayMillis: Long, dialog: SkillSettingDialog) : View.OnClickListener {
    private val action = SkillToggleClickAction(isSingleClick, clickedView, delayMillis, dialog)

    override fun onClick(v: View?) {
        MainScope().launch {
            action.perform()
        }
    }
}
