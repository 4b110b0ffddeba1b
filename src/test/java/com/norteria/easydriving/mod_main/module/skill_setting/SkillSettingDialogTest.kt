/*
 * Drives a first launch through the splash, then opens the practice page from the settings screen
 * and works the settings dialog shown there. The @Before step agrees on the splash and then clears
 * the queue of started activities, so the only intent the test reads is the one the settings row
 * starts. The dialog is taken from the practice page's fragment manager. Each click is followed by
 * a settle, and then UserManager.config and the views are checked.
 */
package com.norteria.easydriving.mod_main.module.skill_setting

import android.view.View
import android.widget.TextView
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.setting.SettingActivity
import com.norteria.easydriving.mod_main.module.skill.SkillPracticeActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/**
 * 做题设置 from Settings: the practice page opens on the demo question with the settings dialog,
 * and each choice is stored and shown at once.
 */
@RunWith(RobolectricTestRunner::class)
class SkillSettingDialogTest {

    /**
     * The demo question is looked up by id in the stub server's data, so the check of the opening
     * question follows the data rather than a copied text.
     */
    private val demo = Device.server.data.getAsJsonArray("questions").map { it.asJsonObject }
        .first { it["id"].asInt == 924900 }

    @Before
    fun firstLaunch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        // Without this, the activity started from the splash would still be queued, and
        // nextStartedActivity below would return it instead of the practice page.
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
    }

    @Test
    fun settingsFromTheSettingsPageAreStoredAndApplied() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(settings, "做题设置"))
        Device.settle()
        val intent = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(SkillPracticeActivity::class.java.name, intent.component?.className)
        val practice = Robolectric.buildActivity(SkillPracticeActivity::class.java, intent).setup().get()
        Device.settle()
        assertTrue(Device.texts(practice).contains("做题设置"))
        // The shown text only has to end with the question, so anything placed in front of it does
        // not break the match.
        assertTrue(Device.texts(practice).any { it.endsWith(demo["question"].asString) })

        // 夜间: stored, and the page takes the night colours
        val dialog = practice.supportFragmentManager.fragments.filterIsInstance<SkillSettingDialog>().single().dialog!!
        dialog.findViewById<View>(R.id.ll_yejian).performClick()
        Device.settle()
        // The night choice is checked three ways: the stored mode, the selected marker and the
        // title colour.
        assertEquals(3, UserManager.config.themeMode())
        assertTrue(dialog.findViewById<View>(R.id.iv_yejian).isSelected)
        assertEquals(practice.getColor(R.color.colorSkillSettingNightText),
            practice.findViewById<TextView>(R.id.tv_title).currentTextColor)

        // auto-next (on by default) switched off
        assertTrue(UserManager.config.isSkillEnabled())
        dialog.findViewById<View>(R.id.iv_auto_skip).performClick()
        Device.settle()
        assertFalse(UserManager.config.isSkillEnabled())
        assertFalse(dialog.findViewById<View>(R.id.iv_auto_skip).isSelected)
    }
}
