/*
 * Follows the level 2 flow but stores skill level 3: save it, refresh the dialog, call its
 * listener if one is set, then hold the flag for delayMillis.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class SkillMode3ClickAction(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val dialog: SkillSettingDialog
) {

    suspend fun perform() {
        if (isSingleClick.element) {
            return
        }

        UserManager.config.setSkillLevel(3)
        dialog.refreshViews()
        dialog.listener?.invoke()
        // The delay suspends the coroutine, not the main thread, so the UI keeps running while
        // clicks are blocked.
        isSingleClick.element = true
        delay(delayMillis)
        isSingleClick.element = false
    }
}
