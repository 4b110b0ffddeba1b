/*
 * Flips the skill-enabled setting in UserManager.config on click, redraws the dialog's skills and
 * notifies its optional callback, then ignores further clicks for delayMillis.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SkillSettingDialogClickListener2(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val dialog: SkillSettingDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            // Ignore further clicks until delayMillis has passed
            if (isSingleClick.element) return@launch
            // Writes the negation of the value just read, so two accepted clicks bring the setting
            // back to where it started.
            UserManager.config.setSkillEnabled(!UserManager.config.isSkillEnabled())
            dialog.refreshSkills()
            // The callback is nullable; when none is set only the refresh above takes effect.
            dialog.callback?.invoke()
            isSingleClick.element = true
            // Suspends instead of blocking, so the main thread still receives clicks, which hit
            // the early return above.
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
