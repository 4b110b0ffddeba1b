/*
 * Flips the skill toggle on each accepted click, redraws the dialog and notifies its listener,
 * then blocks further clicks for delayMillis through the shared flag.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class SkillToggleClickAction(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val dialog: SkillSettingDialog
) {
    suspend fun perform() {
        if (isSingleClick.element) {
            return
        }

        // Reads and then writes the stored value, so true becomes false and false becomes true; a
        // blocked click leaves it unchanged.
        UserManager.config.setSkillToggle(!UserManager.config.isSkillToggle())
        dialog.refreshViews()
        dialog.listener?.invoke()
        isSingleClick.element = true
        delay(delayMillis)
        isSingleClick.element = false
    }
}
