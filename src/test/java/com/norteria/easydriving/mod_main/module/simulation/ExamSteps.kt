package com.norteria.easydriving.mod_main.module.simulation

import android.app.Activity
import com.norteria.easydriving.mod_main.module.main.MainActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device
import stubs.server.Account

/** Steps the exam tests share, through the app's own screens from its start. */
object ExamSteps {

    /** The start up to the main screen (the home tab shows 科一); a slow machine may take a while to leave the splash. */
    fun launchMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        if (Device.tap(splash, "同意")) Device.settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 60_000
        while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < end) Device.settle()
        val intent = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Device.settle()
        app.clearNextStartedActivities()
        return main
    }

    /** The server's account of the signed-in user. */
    fun account(): Account = Device.server.accountByToken(UserManager.user.token)!!

    /** Opens the screen the app started last, which must be [type], as the phone would. */
    fun <T : Activity> follow(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Device.settle()
        return activity
    }

    /** Taps [text] on [activity] and lets the app run. */
    fun tap(activity: Activity, text: String) {
        assertTrue("no \"$text\" in ${Device.texts(activity)}", Device.tap(activity, text))
        Device.settle()
    }
}
