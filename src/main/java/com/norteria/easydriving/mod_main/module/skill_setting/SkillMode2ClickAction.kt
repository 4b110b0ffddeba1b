/*
 * Applies skill level 2 from a click: stores it, redraws the dialog, calls its optional listener,
 * then debounces through the shared flag.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class SkillMode2ClickAction(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val dialog: SkillSettingDialog
) {

    suspend fun perform() {
        if (isSingleClick.element) {
            return
        }

        UserManager.config.setSkillLevel(2)
        dialog.refreshViews()
        dialog.listener?.invoke()
        // With delayMillis 500, a second click 200 ms later sees true and returns early, while one
        // at 600 ms runs.
        isSingleClick.element = true
        delay(delayMillis)
        isSingleClick.element = false
    }
}
