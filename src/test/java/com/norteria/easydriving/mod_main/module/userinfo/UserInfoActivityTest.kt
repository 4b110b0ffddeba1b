/*
 * Each test starts from LoginSteps.firstLaunch, then builds the user-info screen and drives its
 * edit dialogs by tapping row labels. Each change is checked in three places: the stub server's
 * account for the current token, the saved UserManager user, and the screen's texts or latest
 * toast.
 */
package com.norteria.easydriving.mod_main.module.userinfo

import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.login.LoginSteps
import e.h0.a.user.UserManager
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
class UserInfoActivityTest {

    private val server = Device.server

    @Before
    fun start() = LoginSteps.firstLaunch()

    private fun openUserInfo(): UserInfoActivity {
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        Device.settle()
        return activity
    }

    /**
     * last() takes the most recently added dialog fragment in case an earlier one is still
     * attached; it throws when there is none.
     */
    private fun dialog(activity: UserInfoActivity): DialogFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    @Test
    fun bindAPhoneFromThePhoneRow() {
        val phone = "13800000011"
        val activity = openUserInfo()
        assertTrue(Device.tap(activity, "手机号"))
        Device.settle()
        val dialog = dialog(activity)
        assertTrue(Device.texts(activity).contains("绑定手机号"))

        // The dialog's view, the phone number and the label of the button to press are handed to
        // the shared login step.
        LoginSteps.fillCodeForm(activity, dialog.requireView(), phone, "立即绑定")

        assertEquals(phone, server.accountByToken(UserManager.user.token)!!.mobile)
        assertEquals(phone, UserManager.user.mobile)
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Device.texts(activity).contains(phone))
    }

    @Test
    fun changeTheNickname() {
        val activity = openUserInfo()
        assertTrue(Device.tap(activity, "昵称"))
        Device.settle()
        // The name is typed into the field inside the dialog's view, not into the activity's
        // views.
        LoginSteps.type(dialog(activity).requireView(), R.id.et_nickname, "小明")
        assertTrue(Device.tap(activity, "确定"))
        Device.settle()

        assertEquals("小明", server.accountByToken(UserManager.user.token)!!.nickname)
        assertEquals("小明", UserManager.user.nickname)
        assertTrue(Device.texts(activity).contains("小明"))
    }

    @Test
    fun anEmptyNicknameIsRefused() {
        // The nickname before the attempt is kept, so the test can show that a refused empty name
        // leaves both the server copy and the local copy unchanged.
        val nickname = UserManager.user.nickname
        val activity = openUserInfo()
        assertTrue(Device.tap(activity, "昵称"))
        Device.settle()
        assertTrue(Device.tap(activity, "确定"))
        Device.settle()

        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(nickname, server.accountByToken(UserManager.user.token)!!.nickname)
        assertEquals(nickname, UserManager.user.nickname)
    }
}
