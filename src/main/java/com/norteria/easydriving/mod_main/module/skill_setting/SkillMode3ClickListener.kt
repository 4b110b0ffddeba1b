/*
 * Launches a new SkillMode3ClickAction on each click inside MainScope, so perform and its delay
 * run as a main-thread coroutine instead of blocking the click callback.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SkillMode3ClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val dialog: SkillSettingDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            SkillMode3ClickAction(isSingleClick, clickedView, delayMillis, dialog).perform()
        }
    }
}
