/*
 * Stores skill level 4 in UserManager.config on click, refreshes the dialog's skills and calls its
 * optional callback, then ignores further clicks for delayMillis.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SkillSettingDialogClickListener6(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val dialog: SkillSettingDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            // Ignore further clicks until delayMillis has passed
            if (isSingleClick.element) return@launch
            // This listener writes the level setter, not the mode setter, so the stored mode stays
            // unchanged.
            UserManager.config.setSkillLevel(4)
            dialog.refreshSkills()
            // The callback runs after the refresh, so it sees the dialog already redrawn.
            dialog.callback?.invoke()
            isSingleClick.element = true
            delay(delayMillis)
            // Re-enables clicks once delayMillis has elapsed.
            isSingleClick.element = false
        }
    }
}
