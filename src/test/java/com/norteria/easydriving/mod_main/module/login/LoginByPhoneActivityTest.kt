/*
 * Drives the phone-login screen under Robolectric against the server that Device holds. The tests
 * cover a successful code login, the loading dialog once the screen is gone, the checks made
 * before any request, and a refused code. Every test starts from LoginSteps.firstLaunch, so the
 * device already holds its anonymous account. Each tap or typed step is followed by Device.settle
 * before its effects are read from UserManager, ShadowToast or the server's recorded calls and
 * accounts.
 */
package com.norteria.easydriving.mod_main.module.login

import android.view.View
import com.norteria.easydriving.mod_main.R
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.device.Device

@RunWith(RobolectricTestRunner::class)
class LoginByPhoneActivityTest {

    /**
     * Read once per test instance; the tests compare its accounts, recorded calls and sent SMS
     * codes before and after each step.
     */
    private val server = Device.server

    /**
     * Runs the splash agreement before each test, so UserManager holds the device's anonymous user
     * before any login screen opens.
     */
    @Before
    fun start() = LoginSteps.firstLaunch()

    @Test
    fun logInByCodeSavesTheServersUserAndRemembersTheNumber() {
        val phone = "13800000001"
        val login = LoginSteps.logInByCode(phone)

        // single fails if no live account or more than one has this number, so a login that made a
        // duplicate account fails here; destroyed accounts are skipped.
        val account = server.accounts.single { it.mobile == phone && !it.destroyed }
        assertEquals(account.token, UserManager.user.token)
        assertEquals(phone, UserManager.user.mobile)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)

        // the number is offered in the history list the next time
        val again = Robolectric.buildActivity(LoginByPhoneActivity::class.java).setup().get()
        // Lets the new screen's history request finish before its LiveData is read.
        Device.settle()
        // Exactly one entry is expected, so the same number remembered twice would fail.
        assertEquals(listOf(phone), again.viewModel.phoneNumListResult.value?.map { it.phone })
    }

    @Test
    fun noLoadingDialogIsLeftShowingOnceTheLoggedInScreenIsGone() {
        val screen = Robolectric.buildActivity(LoginByPhoneActivity::class.java).setup()
        val login = screen.get()
        // The activity's decor view is the form root, and 登录 is this screen's own submit label.
        LoginSteps.fillCodeForm(login, login.window.decorView, "13800000004", "登录")
        assertTrue(login.isFinishing)

        // Runs the screen's destroy callbacks; after them, no dialog Robolectric saw shown may
        // still be showing.
        screen.destroy()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun theAgreementMustBeTickedAndTheNumberValid() {
        val login = Robolectric.buildActivity(LoginByPhoneActivity::class.java).setup().get()
        val root = login.window.decorView
        // Counted before any tap: neither refused step may reach the server, which the last assert
        // checks.
        val calls = server.calls.size

        // Five digits is not a valid mobile number, so the code request is refused on the device.
        LoginSteps.type(root, R.id.et_phone, "12345")
        Device.tap(login, "获取验证码")
        Device.settle()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        LoginSteps.type(root, R.id.et_phone, "13800000002")
        // The agreement box is left unticked, so the login is refused even with a valid number and
        // a six-digit code.
        LoginSteps.type(root, R.id.et_code, "123456")
        Device.tap(login, "登录")
        Device.settle()
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast())
        assertEquals(calls, server.calls.size)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        val phone = "13800000003"
        // Token of the anonymous account from firstLaunch; a refused login must leave it in place.
        val user = UserManager.user.token
        val login = Robolectric.buildActivity(LoginByPhoneActivity::class.java).setup().get()
        val root = login.window.decorView
        LoginSteps.type(root, R.id.et_phone, phone)
        Device.tap(login, "获取验证码")
        Device.settle()
        val sent = server.lastSmsCode(phone)!!
        // Types a code that can never match the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        LoginSteps.type(root, R.id.et_code, if (sent == "000000") "111111" else "000000")
        root.findViewById<View>(R.id.iv_agreement).performClick()
        Device.tap(login, "登录")
        Device.settle()

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(user, UserManager.user.token)
        // The screen stays open for another attempt.
        assertNotEquals(true, login.isFinishing)
    }
}
