/*
 * Drives the privacy settings screen through the stub device and server, starting from the first
 * launch that `start` runs before each test. `openFromPrivacySettings` builds the settings screen,
 * taps a row by its text and hands back the intent the app started. Each test then builds the
 * target activity from that intent, so it gets the same extras a real tap would give. The tests
 * check that destroying an account leaves the app signed in under a fresh anonymous token, that
 * export sends the user's id and typed email to the server, and that the user agreement opens in
 * the web page.
 */
package com.norteria.easydriving.mod_main.module.setting

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.h5.H5Activity
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.destroy_account.DestroyAccountActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.device.Device

@RunWith(RobolectricTestRunner::class)
class YinSiSettingActivityTest {

    private val server = Device.server

    @Before
    fun start() = LoginSteps.firstLaunch()

    /** Taps [row] on the privacy settings and returns the screen it opens. */
    private fun openFromPrivacySettings(row: String): Intent {
        val privacy = Robolectric.buildActivity(YinSiSettingActivity::class.java).setup().get()
        // Settling before the tap lets the screen finish loading, so the row text exists when
        // `Device.tap` looks for it.
        Device.settle()
        assertTrue(Device.tap(privacy, row))
        Device.settle()
        // Robolectric's `nextStartedActivity` takes the intent out of the queue, so each tap's
        // intent can be read only once.
        return shadowOf(BaseApplication.instance).nextStartedActivity
    }

    @Test
    fun destroyTheAccount() {
        LoginSteps.logInByCode("13800000031")
        // The token is kept because it changes during destruction, and it is the only way left to
        // find the destroyed account on the server.
        val old = UserManager.user.token
        val intent = openFromPrivacySettings("注销账号")
        assertEquals(DestroyAccountActivity::class.java.name, intent.component?.className)
        val destroy = Robolectric.buildActivity(DestroyAccountActivity::class.java, intent).setup().get()

        assertTrue(Device.tap(destroy, "我已阅读并同意注销须知"))
        assertTrue(Device.tap(destroy, "确认注销"))
        Device.settle()

        // `single` fails unless exactly one server account carries the old token.
        assertTrue(server.accounts.single { it.token == old }.destroyed)
        // The `!!` fails the test if the app's new token is unknown to the server.
        val now = server.accountByToken(UserManager.user.token)!!
        assertNotEquals(old, now.token)
        assertEquals("", UserManager.user.mobile)
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertTrue(destroy.isFinishing)
        // the new account is anonymous: there is nothing left to destroy
        val privacy = Robolectric.buildActivity(YinSiSettingActivity::class.java).setup().get()
        // A fresh settings screen is built because the first one was created before the account
        // changed.
        assertFalse(Device.texts(privacy).contains("注销账号"))
    }

    @Test
    fun exportThePersonalInfoByEmail() {
        val phone = "13800000032"
        LoginSteps.logInByCode(phone)
        val intent = openFromPrivacySettings("个人信息浏览与导出")
        val export = Robolectric.buildActivity(ExportUserInfoActivity::class.java, intent).setup().get()
        Device.settle()
        assertTrue(Device.texts(export).containsAll(listOf(phone, UserManager.user.nickname)))

        assertTrue(Device.tap(export, "导出"))
        Device.settle()
        // The email dialog is taken as the last `DialogFragment` the export screen added.
        val dialog = export.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        LoginSteps.type(dialog.requireView(), R.id.et_content, "me@example.com")
        assertTrue(Device.tap(export, "确定"))
        Device.settle()

        // Only the newest export record on the shared server belongs to this test.
        val sent = server.exports.last()
        assertEquals(UserManager.user.user_id, sent.userId)
        assertEquals("me@example.com", sent.email)
        assertEquals("导出成功", ShadowToast.getTextOfLatestToast())
        assertTrue(export.isFinishing)
    }

    @Test
    fun theAgreementsOpenInTheWebPage() {
        val intent = openFromPrivacySettings("用户协议")
        assertEquals(H5Activity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(H5Activity::class.java, intent).setup().get()

        val url = intent.getStringExtra("url")!!
        // The url must end with the agreement's service name as a query, in the same `V1.` form as
        // the server calls the other tests read.
        assertTrue(url.endsWith("?s=V1.Agreement.User"))
        // The WebView must have loaded exactly the url from the intent extra.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
