/*
 * Checks the 退出登录 entry of SettingActivity after LoginSteps.firstLaunch. A user logged in by code
 * can log out through the confirm dialog and ends up back on the anonymous account from the first
 * launch. A guest is not offered the entry at all. The anonymous token is read before the login so
 * the result of the logout can be compared with it.
 */
package com.norteria.easydriving.mod_main.module.setting

import com.norteria.easydriving.mod_main.module.login.LoginSteps
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.device.Device

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val server = Device.server

    @Before
    fun start() = LoginSteps.firstLaunch()

    @Test
    fun logOutGoesBackToAnAnonymousAccount() {
        val phone = "13800000021"
        val anonymous = UserManager.user.token
        LoginSteps.logInByCode(phone)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Device.settle()

        assertTrue(Device.tap(setting, "退出登录"))
        Device.settle()
        assertTrue(Device.texts(setting).contains("是否要退出登录？"))
        assertTrue(Device.tap(setting, "确定"))
        Device.settle()

        val account = server.accountByToken(UserManager.user.token)!!
        // An empty mobile on both the server account and the local user, with the token read
        // before login, shows the user is back on the anonymous account.
        assertEquals("", account.mobile)
        assertEquals(anonymous, account.token)
        assertEquals("", UserManager.user.mobile)
        assertTrue(setting.isFinishing)
        // logged out: the settings no longer offer to log out
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The entry's absence is checked right after setup, with no settle.
        assertFalse(Device.texts(again).contains("退出登录"))
    }

    @Test
    fun aGuestIsNotOfferedToLogOut() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertFalse(Device.texts(setting).contains("退出登录"))
        // A guest still holds a non-empty token from the first launch, so the missing entry does
        // not come from a missing user.
        assertNotEquals("", UserManager.user.token)
    }
}
