package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.norteria.easydriving.mod_main.module.main.MainActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/**
 * Steps the VIP tests share: the app's start up to the main screen, and the dialogs that pages nested
 * in the main screen's tabs show (they sit in the tab fragments' own fragment managers).
 */
object VipSteps {

    /** The start as a user meets it: the splash (agreeing on first launch), then the main screen. */
    fun launchMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        if (Device.tap(splash, "同意")) Device.settle()
        // the first start in a JVM can pause longer than settle's quiet spell (class loading): wait on
        var intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        for (i in 1..3) {
            if (intent != null) break
            Device.settle()
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Device.settle()
        // the home tab refreshes the user from the server; a slow machine may apply it a settle later
        val account = Device.server.accountByToken(UserManager.user.token)
        repeat(5) {
            if (account != null && (UserManager.user.user_type != account.userType || UserManager.user.ke2_vip != account.ke2Vip)) Device.settle()
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return main
    }

    /** The home tab's 科二 page, with its exam-item videos. */
    fun openSubjectTwo(main: MainActivity) {
        assertTrue(Device.tap(main, "科二"))
        Device.settle()
    }

    /** The shown dialog of [type] anywhere under [activity], or null. */
    fun <T : DialogFragment> shown(activity: FragmentActivity, type: Class<T>): T? =
        all(activity.supportFragmentManager).filterIsInstance(type).firstOrNull { it.dialog?.isShowing == true }

    private fun all(manager: FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The texts [dialog] shows, in layout order. */
    fun texts(dialog: DialogFragment): List<String> =
        textViews(dialog.dialog!!.window!!.decorView).map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /** Taps the shown view of [dialog] whose text is [text]. */
    fun tap(dialog: DialogFragment, text: String) {
        var target: View = textViews(dialog.dialog!!.window!!.decorView).first { it.text.toString().trim() == text }
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        Device.settle()
    }

    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
