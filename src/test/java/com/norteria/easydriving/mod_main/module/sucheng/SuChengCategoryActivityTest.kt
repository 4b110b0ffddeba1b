/*
 * Launches as a first-time user and sets the account to type 2 both on the stub server and in the
 * saved local user. It then hosts the subject-one fragment and follows its speed-course frame.
 * Each screen is built from the next started intent by started(), which fails if that intent is
 * for another class. Expected counts come from the course list, so each "1/N" check follows the
 * data: a category opens only its own questions, and the whole-course entry opens all of them.
 */
package com.norteria.easydriving.mod_main.module.sucheng

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.home.subject.SubjectOneFragment
import com.norteria.easydriving.mod_main.module.skill.SkillPracticeActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/**
 * 速成 from the 科一 page for a VIP user: the speed-course categories, a category's questions and
 * the whole course.
 */
@RunWith(RobolectricTestRunner::class)
class SuChengCategoryActivityTest {

    private val server = Device.server

    /** The 科一 小车 questions of the speed course, in order. */
    private val course = server.data.getAsJsonArray("questions").map { it.asJsonObject }
        .filter { it["kemu"].asInt == 1 && it["car_type"].asInt == 1 && it["speeded_cid"].asInt != 0 }

    @Before
    fun firstLaunchAsVip() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        // Both copies are changed, the server account and the saved local user, so neither one
        // still reports the old type.
        server.accountByToken(UserManager.user.token)!!.userType = 2
        UserManager.saveUser(UserManager.user.apply { user_type = 2 })
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
    }

    private fun <T : android.app.Activity> started(type: Class<T>): T {
        val intent: Intent = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Device.settle()
        return activity
    }

    private fun listNum(practice: SkillPracticeActivity) = practice.findViewById<TextView>(R.id.tv_list_num).text.toString()

    @Test
    fun theCourseOpensByCategoryOrWhole() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SubjectOneFragment.newInstance(1)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        Device.settle()
        page.requireView().findViewById<View>(R.id.fl_sucheng).performClick()
        Device.settle()

        val categories = started(SuChengCategoryActivity::class.java)
        // The list of texts is the failure message, so a failure shows what the page held instead.
        assertTrue(Device.texts(categories).toString(), Device.texts(categories).containsAll(listOf("交通信号速记", "罚款扣分速记")))
        assertTrue(Device.tap(categories, "交通信号速记"))
        Device.settle()
        val first = started(SkillPracticeActivity::class.java)
        // A question belongs to the course when its speeded_cid is non-zero, and that value picks
        // its category. Category 1 is the expected set for the category tapped above.
        val firstCategory = course.filter { it["speeded_cid"].asInt == 1 }
        assertEquals("1/${firstCategory.size}", listNum(first))
        assertTrue(Device.texts(first).any { it.endsWith(firstCategory[0]["question"].asString) })

        // The tap goes to the categories screen built earlier, which is still held after the
        // practice screen was started from it.
        assertTrue(Device.tap(categories, "全量练习"))
        Device.settle()
        assertEquals("1/${course.size}", listNum(started(SkillPracticeActivity::class.java)))
    }
}
