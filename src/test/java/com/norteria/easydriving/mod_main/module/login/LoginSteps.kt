package com.norteria.easydriving.mod_main.module.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/** The steps a user takes that the account tests share, through the app's own screens. */
object LoginSteps {

    /** The app's first start: agreeing to the privacy terms gives the device its anonymous account. */
    fun firstLaunch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
    }

    /** Types [text] into the view [id] of [root] (the activity's window or a dialog's). */
    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
    }

    /** On a phone-and-code form: asks for a code, types the one the server sent, ticks the agreement, taps [submit]. */
    fun fillCodeForm(activity: Activity, root: View, phone: String, submit: String) {
        type(root, R.id.et_phone, phone)
        assertTrue(Device.tap(activity, "获取验证码"))
        Device.settle()
        type(root, R.id.et_code, Device.server.lastSmsCode(phone)!!)
        root.findViewById<View>(R.id.iv_agreement).performClick()
        assertTrue(Device.tap(activity, submit))
        Device.settle()
    }

    /** Logs in with [phone] on the phone-login screen, as the app's login routes open it. */
    fun logInByCode(phone: String): LoginByPhoneActivity {
        val login = Robolectric.buildActivity(LoginByPhoneActivity::class.java).setup().get()
        fillCodeForm(login, login.window.decorView, phone, "登录")
        return login
    }
}
