/*
 * Shows LoginPhoneDialog in a bare FragmentActivity. On a Robolectric device, the one-tap number
 * login fails with a toast, and the WeChat login reports that WeChat is not installed. Neither
 * path may send a request to the server held by Device.
 */
package com.norteria.easydriving.mod_main.module.login

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.DialogFragmentHelper
import com.norteria.easydriving.mod_main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.device.Device

@RunWith(RobolectricTestRunner::class)
class LoginPhoneDialogTest {

    @Before
    fun start() = LoginSteps.firstLaunch()

    @Test
    fun oneClickAndWeChatLogInAreNotAvailableOnThisDevice() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LoginPhoneDialog()
        DialogFragmentHelper.showInActivity(dialog, host)
        Device.settle()
        // Taken after the dialog has settled, so requests made while it opened are left out of the
        // final comparison.
        val calls = Device.server.calls.size

        // The tap's Boolean result is asserted, so a missing button fails the test instead of
        // skipping the check.
        assertTrue(Device.tap(host, "本机号码一键登录"))
        Device.settle()
        assertEquals("获取手机号失败", ShadowToast.getTextOfLatestToast())

        // The agreement is ticked only before the WeChat tap; the one-tap attempt above is made
        // with the box unticked.
        dialog.requireView().findViewById<View>(R.id.iv_agreement).performClick()
        assertTrue(Device.tap(host, "微信登录"))
        Device.settle()
        assertEquals("您没有安装微信，请先安装！", ShadowToast.getTextOfLatestToast())
        assertEquals(calls, Device.server.calls.size)
    }
}
