/*
 * Runs a fresh SkillMode2ClickAction per click in a main-thread coroutine; the debounce lives in
 * the shared flag, so listeners given the same flag block each other.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SkillMode2ClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val dialog: SkillSettingDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            SkillMode2ClickAction(isSingleClick, clickedView, delayMillis, dialog).perform()
        }
    }
}
