/*
 * Tests the return-to-app splash ad. Each test first goes through the first-launch splash and
 * agreement with ad slot 2 enabled. It then back-dates the app's load time and moves the app to
 * the foreground. After two minutes a hot SplashActivity must start and finish without opening
 * anything else; after thirty seconds nothing starts.
 */
package com.norteria.easydriving.mod_base.base.app

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    private val server = Device.server

    // the return-to-app splash ad slot (2), switched on for these tests
    private val hotSlot: JsonObject = server.data.getAsJsonObject("ad").getAsJsonArray("items")
        .map { it.asJsonObject }.first { it["id"].asInt == 2 }

    @Before
    fun firstLaunch() {
        // Enabled before the splash launches, so the app sees the slot switched on.
        hotSlot.addProperty("is_show", 1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        Device.tap(splash, "同意")
        Device.settle()
        // Clears the activities started during first launch, so nextStartedActivity later returns
        // only what the foreground move started.
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
        // Leaves a plain activity in the foreground for the app to return to.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    @After
    fun switchOff() {
        // Resets the slot to 0 after each test.
        hotSlot.addProperty("is_show", 0)
    }

    @Test
    fun returningAfterAMinuteShowsTheSplashAdAndStaysOnThePage() {
        val app = BaseApplication.instance
        // Load time set two minutes back.
        app.setLoadTime(System.currentTimeMillis() - 2 * 60_000)
        app.onMoveToForeground()

        val hot = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, hot.component?.className)
        assertTrue(hot.getBooleanExtra("isHot", false))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, hot).setup().get()
        Device.settle()
        // The hot splash finishes by itself and starts nothing, so the user stays on the page they
        // came back to.
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun returningWithinAMinuteShowsNoAd() {
        val app = BaseApplication.instance
        // Thirty seconds back; no splash may start.
        app.setLoadTime(System.currentTimeMillis() - 30_000)
        app.onMoveToForeground()

        assertNull(shadowOf(app).nextStartedActivity)
    }
}
