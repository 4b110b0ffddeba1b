/*
 * Tests SubjectOneFragment with the server's A/B entry of type 1 switched to kind 1 before the
 * first start, and hosts the page alone in a bare FragmentActivity. The switch is edited in place
 * in the server's data, so backToLayoutA sets it back to kind 0 after every test. LostRoutes
 * records lost routes between those two methods. The tests check the progress, live-room and entry
 * texts against the server's data, then which taps are counted and which screens are started.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.module.category.CategoryListActivity
import com.norteria.easydriving.mod_main.module.main.home.LostRoutes
import com.norteria.easydriving.mod_main.module.skill_wrong.SkillWrongActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import e.h0.a.user.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/**
 * The 科一 page in layout B (the server's A/B switch type 1 on B), which adds the practice,
 * live and real-exam frames.
 */
@RunWith(RobolectricTestRunner::class)
class SubjectOneFragmentTest {

    private val server = Device.server

    private val navigation = LostRoutes()

    /**
     * The A/B entry with type 1; first throws if the data has none.
     */
    private val homeSwitch: JsonObject = server.data.getAsJsonArray("ab_config")
        .map { it.asJsonObject }.first { it["type"].asInt == 1 }

    @Before
    fun firstLaunchWithLayoutB() {
        // Set before the splash runs, so the first start already reads layout B.
        homeSwitch.addProperty("kind", 1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
        navigation.start()
    }

    @After
    fun backToLayoutA() {
        homeSwitch.addProperty("kind", 0)
        navigation.stop()
    }

    private fun openPage(kemu: Int): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SubjectOneFragment.newInstance(kemu)).commitNow()
        Device.settle()
        return activity
    }

    @Test
    fun layoutBShowsThePracticeProgressAndTheLiveRoomFromTheServer() {
        val page = openPage(1)
        val texts = Device.texts(page)

        // Counts the server's subject 1 questions for the current login type; the page is expected
        // to show progress 1 of that count, e.g. "1/500" for 500 questions.
        val questions = server.data.getAsJsonArray("questions").map { it.asJsonObject }
            .count { it["kemu"].asInt == 1 && it["car_type"].asInt == UserManager.config.loginType }
        assertTrue(texts.contains("1/$questions"))
        val room = server.data.getAsJsonArray("live_rooms")[0].asJsonObject
        // The online count comes from the first live room in the server's data.
        assertTrue(texts.contains("${room["online_num"].asInt}人在线"))
        assertTrue(texts.containsAll(listOf("3小时精华课", "分类练习", "趣味小视频", "错题练习", "科目一", "速成\n500题")))
        // 难题攻克 belongs to layout A and must not show here.
        assertFalse(texts.contains("难题攻克"))
    }

    @Test
    fun layoutBSendsTheSameEntriesElsewhere() {
        // Opened with kemu 4 here, unlike the first test.
        val page = openPage(4)
        val clicks = server.calls("V1.Statistics.Homeclick").size
        assertTrue(Device.tap(page, "错题练习"))
        Device.settle()
        assertTrue(Device.tap(page, "分类练习"))
        Device.settle()

        // in layout A these two are 难题攻克 and 模拟考试
        assertEquals(listOf("11", "10"), server.calls("V1.Statistics.Homeclick").drop(clicks).map { it.params["type"] })
        // most recent first
        val started = generateSequence { shadowOf(BaseApplication.instance).nextStartedActivity }.map { it.component?.className }.toList()
        // Drained after both taps; the second tap's CategoryListActivity comes first.
        assertEquals(listOf(CategoryListActivity::class.java.name, SkillWrongActivity::class.java.name), started)
    }
}
