/*
 * Checks the first-launch splash against the stub server by counting accounts and recorded calls
 * before the splash is built and comparing them afterwards. Agreeing must add one account, store
 * its token in UserManager, and finish the splash with the main screen started next. Disagreeing
 * must finish the splash with no new call recorded.
 */
package com.norteria.easydriving.mod_main.module.splash

import com.norteria.easydriving.mod_main.module.main.MainActivity
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val server = Device.server

    @Test
    fun firstLaunchAgreedCreatesTheAccountAndLeavesForMain() {
        val accounts = server.accounts.size
        val calls = server.calls.size
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()

        assertEquals(accounts + 1, server.accounts.size)
        // The device id is taken from the app's own CreateAccount call, so the account checked is
        // the one this launch made.
        val device = server.calls("V1.Login.CreateAccount").last().params["unique_id"].orEmpty()
        val account = server.accountOfDevice(device)!!
        assertEquals(account.token, UserManager.user.token)
        // Only calls made after the count taken above are compared, deduplicated and sorted, so
        // repeats and call order do not matter.
        assertEquals(listOf("V1.Statistics.InitStart", "V1.Login.CreateAccount", "V1.Statistics.AbConfig", "V1.Ad.Index",
            "V1.Statistics.InitFinish").sorted(), server.calls.drop(calls).map { it.action }.distinct().sorted())
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun disagreeingLeavesTheAppWithoutAnAccount() {
        val calls = server.calls.size
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "不同意"))
        Device.settle()

        assertTrue(splash.isFinishing)
        assertEquals(calls, server.calls.size)
    }
}
