/*
 * Checks the 我的 tab of MainActivity against the stub server's account: the counters and nickname
 * it shows, and a nickname change through ModifyNicknameDialog that must reach both the server and
 * the tab. The first test seeds the account reached by the current user's token before
 * MainActivity is built, so the tab's first load sees the seeded lists. The second test reaches
 * the tab through MineSteps.openMine.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.widget.TextView
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.MainActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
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
import stubs.server.QuestionMark

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private val server = Device.server

    @Test
    fun theMineTabShowsTheUsersCountersFromTheServer() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        // The tap is conditional: it is false when no 同意 is shown, as on a launch after the
        // agreement was already given in an earlier test.
        if (Device.tap(splash, "同意")) Device.settle()
        // The !! fails the test if the server has no account for the token saved at launch.
        val account = server.accountByToken(UserManager.user.token)!!
        // 科目一、小车: what a new user practises
        account.collects.addAll(listOf(QuestionMark("11", "1", "1"), QuestionMark("12", "1", "1")))
        account.wrongs.addAll(listOf(QuestionMark("21", "1", "1"), QuestionMark("22", "1", "1"), QuestionMark("23", "1", "1")))
        // This wrong differs from the other three in its second value. The count expected below is
        // 3 of the 4 wrongs, so only marks whose values match the others are counted.
        account.wrongs.add(QuestionMark("24", "4", "1"))
        account.exams.add(mapOf("kemu" to "1", "car_type" to "1", "score" to "92"))
        // The intent the splash queued is passed on, so MainActivity is built with whatever the
        // splash put in it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Device.settle()

        assertTrue(Device.tap(main, "我的"))
        Device.settle()

        // the home tab has views with the same ids: read the mine tab's own
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        fun text(id: Int) = mine.findViewById<TextView>(id).text.toString()
        assertEquals("2", text(R.id.tv_collect_num))
        assertEquals("3", text(R.id.tv_wrong_num))
        assertEquals("1", text(R.id.tv_exam_num))
        assertEquals(account.nickname, text(R.id.tv_nickname))
    }

    @Test
    fun theNicknameIsChangedFromTheMineTab() {
        val main = MineSteps.openMine()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        mine.findViewById<android.view.View>(R.id.iv_edit_nickname).performClick()
        Device.settle()
        // single() fails if the click opened no ModifyNicknameDialog or more than one.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ModifyNicknameDialog>().single()
        dialog.requireView().findViewById<android.widget.EditText>(R.id.et_nickname).setText("小李学车")
        dialog.requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        Device.settle()

        // Both the server account and the tab's view are checked, so a change kept only locally or
        // only on the server fails the test.
        assertEquals("小李学车", server.accountByToken(UserManager.user.token)!!.nickname)
        assertEquals("小李学车", mine.findViewById<TextView>(R.id.tv_nickname).text.toString())
    }
}
