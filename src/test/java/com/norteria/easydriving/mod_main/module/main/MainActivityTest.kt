/*
 * Tests the main screen as a user reaches it from the splash: its tabs and start-up requests, the
 * new-user guide and system notice, forced versus optional updates, and the reminder for an
 * expired VIP. launch walks the splash, takes the intent the splash started and builds
 * MainActivity from it. The activities the main screen starts are then drained from the
 * application's shadow with startedActivities and opened with open. One test edits the server's
 * update object in place, so restoreServerData writes the saved values back after every test.
 */
package com.norteria.easydriving.mod_main.module.main

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import com.lanrotro.update_app.UpdateDialogFragment
import com.norteria.easydriving.mod_main.module.dialog.VipExpiredDialog
import com.norteria.easydriving.mod_main.module.gg.GGActivity
import com.norteria.easydriving.mod_main.module.login.LoginByPhoneActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import com.norteria.easydriving.mod_main.module.update.UpdateActivity
import e.h0.a.user.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device
import stubs.server.Account

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = Device.server
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val update = server.data.getAsJsonObject("update")
    /**
     * Deep copy taken when the test instance is built, before any test edits update.
     */
    private val savedUpdate = update.deepCopy()

    @After
    fun restoreServerData() {
        // Puts each saved key back; add replaces the value held under an existing key.
        savedUpdate.entrySet().forEach { (key, value) -> update.add(key, value) }
    }

    /** The start as a user meets it: the splash (agreeing on first launch), then the screen it opens. */
    private fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        // The agreement button shows only on a first launch, so settle runs only when the tap hit
        // a view; later launches go straight on.
        if (Device.tap(splash, "同意")) Device.settle()
        // nextStartedActivity takes the intent off the shadow's queue, so the assert checks the
        // screen the splash started.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // Built from the splash's own intent, so whatever it carries reaches MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Device.settle()
        return main
    }

    /**
     * Server account for the token UserManager holds now; !! fails the test if there is none.
     */
    private fun account(): Account = server.accountByToken(UserManager.user.token)!!

    /** The activities the main screen started, in order (GGActivity, UpdateActivity, ...). */
    private fun startedActivities(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Builds the activity an intent names and lets its start-up requests finish before it is
     * returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Device.settle()
        return activity
    }

    @Test
    fun theMainScreenOpensFromTheStartWithItsThreeTabsAndLoadsItsConfiguration() {
        // Taken before launch, so calls from the splash are counted among the new ones too.
        val calls = server.calls.size
        val main = launch()
        // a guest (not logged in) isn't sent to bind a phone
        assertTrue(startedActivities().none { it.component?.className == LoginByPhoneActivity::class.java.name })

        val texts = Device.texts(main)
        assertTrue(texts.containsAll(listOf("首页", "教程", "我的")))
        // Only calls after the count; containsAll ignores their order and any further actions.
        val actions = server.calls.drop(calls).map { it.action }
        assertTrue(actions.containsAll(listOf("V1.SystemNotice.Index", "V1.Update.Index", "V1.Statistics.AbPageIndex",
            "V1.AdPop.Index", "V1.Home.ServiceConfig", "V1.Home.VipExpirationReminder")))

        // each tab loads its data when it is first shown
        assertTrue(Device.tap(main, "教程"))
        Device.settle()
        assertTrue(server.calls.drop(calls).any { it.action == "V1.VideoCourse.Index" })

        assertTrue(Device.tap(main, "我的"))
        Device.settle()
        // Index 2 is the third tab, 我的.
        assertEquals(2, main.findViewById<androidx.viewpager2.widget.ViewPager2>(
            com.norteria.easydriving.mod_main.R.id.view_pager).currentItem)
        assertTrue(Device.texts(main).containsAll(listOf("设置", "关于我们", "检查更新")))
        assertTrue(server.calls.drop(calls).any { it.action == "V1.User.UserRecord" })
    }

    @Test
    fun theNewUserGuideShowsOnceAndTheSystemNoticeIsNotShownAgainOnceClosed() {
        val main = launch()
        assertTrue(Device.texts(main).contains("跳过"))
        assertTrue(Device.tap(main, "跳过"))
        Device.settle()
        assertFalse(Device.texts(main).contains("跳过"))

        // single requires the notice screen to have been started exactly once.
        val notice = startedActivities().single { it.component?.className == GGActivity::class.java.name }
        val gg = open(GGActivity::class.java, notice)
        assertTrue(Device.texts(gg).contains("新版题库已更新，欢迎进入模拟考试检验学习成果。"))
        assertTrue(Device.tap(gg, "我知道了，今日不再提示"))
        Device.settle()
        assertTrue(gg.isFinishing)

        // A second start in the same test, after the guide and the notice were dismissed.
        val again = launch()
        assertFalse(Device.texts(again).contains("跳过"))
        assertTrue(startedActivities().none { it.component?.className == GGActivity::class.java.name })
    }

    @Test
    fun aForcedUpdateCannotBeDismissedWhileAnOptionalOneCan() {
        // The test expects these values to make the offered update forced; setting
        // force_below_versioncode to 0 below makes it optional.
        update.addProperty("versioncode", 200)
        update.addProperty("force_below_versioncode", 200)
        update.addProperty("name", "2.0.0")
        update.addProperty("remark", "全新题库")
        launch()
        val forced = open(UpdateActivity::class.java,
            startedActivities().single { it.component?.className == UpdateActivity::class.java.name })
        assertTrue(Device.texts(forced).containsAll(listOf("全新题库", "立即升级")))
        assertFalse(Device.texts(forced).contains("以后再说"))
        // back on a forced update leaves the dialog up (it sends the user to the home screen instead)
        val dialog = forced.supportFragmentManager.fragments.filterIsInstance<UpdateDialogFragment>().single().dialog!!
        // A full back press is a down then an up event, both sent to the dialog itself rather than
        // the activity.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        Device.settle()
        assertTrue(dialog.isShowing)
        assertFalse(forced.isFinishing)

        // Only the force threshold changes; versioncode stays 200, so an update is still offered.
        update.addProperty("force_below_versioncode", 0)
        launch()
        val optional = open(UpdateActivity::class.java,
            startedActivities().single { it.component?.className == UpdateActivity::class.java.name })
        assertTrue(Device.tap(optional, "以后再说"))
        Device.settle()
        assertTrue(optional.isFinishing)
    }

    @Test
    fun aMemberWhoseVipEndedIsRemindedToRenew() {
        launch()
        // Set after the first launch created the account, and before the second launch reads it
        // from the server.
        account().userType = 3
        // Seconds since the epoch, one day (86400 s) in the past.
        account().vipExpiresTime = System.currentTimeMillis() / 1000 - 86400
        val main = launch()

        val reminder = main.supportFragmentManager.fragments.filterIsInstance<VipExpiredDialog>().singleOrNull()
        assertNotNull(reminder)
        assertTrue(Device.texts(main).contains("您的会员已过期，续费后继续享受会员权益"))
        assertTrue(Device.tap(main, "立即续费"))
        Device.settle()
        // Passes whether the reminder fragment is gone or still attached with its dialog no longer
        // showing.
        assertNull(main.supportFragmentManager.fragments.filterIsInstance<VipExpiredDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing })
    }
}
