package com.norteria.easydriving.mod_main.module.skill_video

import android.app.Activity
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.module.main.MainActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/**
 * Steps the video tests share: the start up to the main screen, and following the screen the app
 * opens. On a busy machine the splash may need more than one settle before it opens the main screen.
 */
object VideoSteps {

    private val app get() = shadowOf(BaseApplication.instance)

    /** The start as a user meets it: the splash, agreeing on first launch, up to the main screen. */
    fun launchMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        repeat(6) {
            if (app.peekNextStartedActivity() == null) {
                Device.tap(splash, "同意")
                Device.settle()
            }
        }
        return next(MainActivity::class.java)
    }

    /** The screen the app opened last, which must be a [type]; waits a few settles for it. */
    fun <T : Activity> next(type: Class<T>): T {
        repeat(6) { if (app.peekNextStartedActivity() == null) Device.settle() }
        val intent = app.nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
        Device.settle()
        app.clearNextStartedActivities()
        return activity
    }
}
