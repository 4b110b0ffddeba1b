/*
 * Tests category practice on the 科一 page with home layout B. @Before enables layout B through
 * ab_config, passes the first-launch splash and clears the activities it started. The test hosts
 * SubjectOneFragment(1), taps "分类练习", checks the category list, and opens one sub-category. It
 * then answers the first question and checks the practice counter, the right count and the saved
 * category records. started pops one recorded intent per call, so the screens must be opened in
 * this order.
 */
package com.norteria.easydriving.mod_main.module.category

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.repository.RepositoryManager
import com.google.gson.JsonObject
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.home.subject.SubjectOneFragment
import com.norteria.easydriving.mod_main.module.skill.SkillPracticeActivity
import com.norteria.easydriving.mod_main.module.skill.SkillPracticeViewHolder
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import e.h0.a.user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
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
 * 分类练习 from the 科一 page (layout B): the categories with their sub-categories, and a
 * sub-category's questions practised with their own records.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryListActivityTest {

    private val server = Device.server

    private val homeSwitch: JsonObject = server.data.getAsJsonArray("ab_config")
        .map { it.asJsonObject }.first { it["type"].asInt == 1 }

    /** The 科一 小车 questions of sub-category 11, in order. */
    private val questions = server.data.getAsJsonArray("questions").map { it.asJsonObject }
        .filter { it["kemu"].asInt == 1 && it["car_type"].asInt == 1 && it["classification_cid"].asInt == 11 }

    @Before
    fun firstLaunchWithLayoutB() {
        homeSwitch.addProperty("kind", 1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        // Device.tap returns whether a view with that text was found, so a missing button fails
        // here.
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
    }

    @After
    fun backToLayoutA() {
        homeSwitch.addProperty("kind", 0)
    }

    /**
     * Consumes the next recorded intent, asserts its target class, then builds that activity from
     * the same intent so its extras arrive.
     */
    private fun <T : android.app.Activity> started(type: Class<T>): T {
        val intent: Intent = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Device.settle()
        return activity
    }

    @Test
    fun aSubCategoryIsPractisedWithItsOwnRecords() {
        // A bare FragmentActivity hosts the 科一 fragment directly, skipping the main page.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SubjectOneFragment.newInstance(1)).commitNow()
        Device.settle()
        assertTrue(Device.tap(home, "分类练习"))
        Device.settle()

        val categories = started(CategoryListActivity::class.java)
        val texts = Device.texts(categories)
        // texts is passed as the message, so a failure prints every text on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("法律法规", "安全行车常识", "驾驶证和机动车管理(3题)")))
        // No category may be titled "安全文明驾驶".
        assertTrue(texts.none { it == "安全文明驾驶" })
        assertTrue(Device.tap(categories, "驾驶证和机动车管理(3题)"))
        Device.settle()

        val practice = started(SkillPracticeActivity::class.java)
        // The counter must read "1/N", where N is questions.size.
        assertEquals("1/${questions.size}", practice.findViewById<TextView>(R.id.tv_list_num).text.toString())
        assertTrue(Device.texts(practice).any { it.endsWith(questions[0]["question"].asString) })
        val list = practice.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_skill_list)
        (list.findViewHolderForAdapterPosition(0) as SkillPracticeViewHolder).llAnswerB.performClick()
        Device.settle()
        // The right count becomes 1, so B must be the correct answer of questions[0] in the stub
        // data.
        assertEquals("1", practice.findViewById<TextView>(R.id.tv_right_num).text.toString())
        // The DAO call runs on Dispatchers.IO inside runBlocking, so the test waits for the rows.
        val records = runBlocking(Dispatchers.IO) {
            RepositoryManager.getInstance().currentUserRepository.database.categoryRecordDao()
                .getAllByCategory(11, 1, UserManager.config.loginType).orEmpty()
        }
        // Exactly one record must exist: the first question's id with right equal to 1.
        assertEquals(listOf(questions[0]["id"].asInt to 1), records.map { it.questionId to it.right })
    }
}
