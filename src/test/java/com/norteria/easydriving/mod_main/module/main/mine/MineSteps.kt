package com.norteria.easydriving.mod_main.module.main.mine

import android.app.Activity
import com.norteria.easydriving.mod_main.module.main.MainActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/** The way users reach the service screens: the app's start, then the main screen's "我的" tab. */
object MineSteps {

    /** Starts the app (agreeing on first launch) and opens the "我的" tab of the main screen. */
    fun openMine(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        if (Device.tap(splash, "同意")) Device.settle()
        val intent = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Device.settle()
        assertTrue(Device.tap(main, "我的"))
        Device.settle()
        shadowOf(app).clearNextStartedActivities()
        return main
    }

    /** Taps [text] on [from] and opens the [type] screen that the tap started. */
    fun <T : Activity> tapTo(from: Activity, text: String, type: Class<T>): T {
        assertTrue(Device.tap(from, text))
        Device.settle()
        return started(type)
    }

    /** Opens the [type] screen that the last taps started. */
    fun <T : Activity> started(type: Class<T>): T {
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name }
        assertEquals(type.name, intent?.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Device.settle()
        return activity
    }
}
