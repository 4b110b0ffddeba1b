/*
 * Tests 技巧练题 against the stub server and the signed-in user's local database. Before each test the
 * ab_config entry of type 1 gets kind 1, the splash is agreed to, and the intents the start queued
 * are cleared. After each test kind goes back to 0 and any questions added to the shared bank are
 * removed. Most tests host `SubjectOneFragment` in a bare `FragmentActivity`, tap into practice,
 * pick options through the list's view holder, and check the counters, the server's calls and
 * account, and the records read back from the database. The last two tests grow the bank past one
 * page of 30 and move quickly to its end to check pages that arrive late.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.repository.RepositoryManager
import com.google.gson.JsonObject
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.home.HomeFragment
import com.norteria.easydriving.mod_main.module.main.home.subject.SubjectOneFragment
import com.norteria.easydriving.mod_main.module.practice_result.PracticeResultActivity
import com.norteria.easydriving.mod_main.module.skill_wrong.SkillWrongActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import com.norteria.easydriving.mod_main.module.vip.VipOpenDialogB
import com.norteria.easydriving.mod_main.module.vip.VipSteps
import e.h0.a.user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import stubs.device.Device

/**
 * 技巧练题 (skillType 1) from the 科一 page's practice frame: answers, the wrong book, the local
 * records and the saved position.
 */
@RunWith(RobolectricTestRunner::class)
class SkillPracticeActivityTest {

    private val server = Device.server

    /**
     * This object lives in the shared server data, so changing its kind affects every later test
     * until `backToLayoutA` puts it back.
     */
    private val homeSwitch: JsonObject = server.data.getAsJsonArray("ab_config")
        .map { it.asJsonObject }.first { it["type"].asInt == 1 }

    /** The questions a test adds to the bank, taken out again after it. */
    private val added = ArrayList<JsonObject>()

    /** The 科一 小车 questions of the bank, in order. */
    private val bank = server.data.getAsJsonArray("questions").map { it.asJsonObject }
        .filter { it["kemu"].asInt == 1 && it["car_type"].asInt == 1 }

    @Before
    fun firstLaunchWithThePracticeFrame() {
        // Set before the splash is built so that the app's start already reads the changed value.
        homeSwitch.addProperty("kind", 1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        // Unlike the exam steps, this start requires the consent button.
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        // Clears the launch's intents so that `started` later reads the one the test's own tap
        // produced.
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
    }

    @After
    fun backToLayoutA() {
        homeSwitch.addProperty("kind", 0)
        // Removes the added copies from the shared bank so later tests see its original size.
        added.forEach { server.data.getAsJsonArray("questions").remove(it) }
    }

    private fun openPracticeFromHome(): SkillPracticeActivity {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SubjectOneFragment.newInstance(1)).commitNow()
        Device.settle()
        // The progress entry is the text ending in "/" plus the bank size; tapping it opens
        // practice.
        val progress = Device.texts(home).first { it.endsWith("/${bank.size}") }
        assertTrue(Device.tap(home, progress))
        Device.settle()
        return started(SkillPracticeActivity::class.java)
    }

    private fun <T : android.app.Activity> started(type: Class<T>): T {
        // Takes the intent out of Robolectric's queue and fails if it is not for the expected
        // class.
        val intent: Intent = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Device.settle()
        return activity
    }

    /**
     * Here `option` is a plain index, 0 for A up to 3 for D, not the exam tests' flags.
     */
    private fun answer(activity: SkillPracticeActivity, position: Int, option: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.rv_skill_list)
        list.scrollToPosition(position)
        Device.settle()
        val holder = list.findViewHolderForAdapterPosition(position) as SkillPracticeViewHolder
        listOf(holder.llAnswerA, holder.llAnswerB, holder.llAnswerC, holder.llAnswerD)[option].performClick()
        Device.settle()
    }

    /**
     * The database call runs on `Dispatchers.IO` and `runBlocking` waits for it; `orEmpty` turns a
     * null result into an empty list.
     */
    private fun records() = runBlocking(Dispatchers.IO) {
        RepositoryManager.getInstance().currentUserRepository.database.skillRecordDao()
            .getAll(1, UserManager.config.loginType).orEmpty()
    }

    private fun text(activity: SkillPracticeActivity, id: Int) = activity.findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun answersAreCountedKeptAndRestoredOnTheNextVisit() {
        val practice = openPracticeFromHome()
        assertTrue(Device.texts(practice).contains("小车·科一"))
        assertTrue(Device.texts(practice).any { it.endsWith(bank[0]["question"].asString) })
        assertEquals("1/${bank.size}", text(practice, R.id.tv_list_num))

        // the first question right (B), counted; the answer card goes on to the second, which is
        // answered wrong (A instead of B)
        answer(practice, 0, 1)
        assertEquals("1", text(practice, R.id.tv_right_num))
        // The answer card lists question numbers, and tapping "2" jumps to the second question.
        assertTrue(Device.tap(practice, "答题卡"))
        Device.settle()
        assertTrue(Device.tap(practice, "2"))
        Device.settle()
        assertEquals("2/${bank.size}", text(practice, R.id.tv_list_num))
        // A snapshot of the server's wrong-book calls, so only the call from this answer is
        // checked.
        val wrongsBefore = server.calls("V1.QuestionWrong.AddWrong").size
        answer(practice, 1, 0)
        assertEquals("1", text(practice, R.id.tv_wrong_num))

        // the wrong one is in the server's wrong book and both are in the local records
        val wrong = server.calls("V1.QuestionWrong.AddWrong").drop(wrongsBefore).single()
        assertEquals(bank[1]["id"].asString, wrong.params["questionId"])
        val account = server.accountByToken(UserManager.user.token)!!
        assertTrue(account.wrongs.any { it.questionId == bank[1]["id"].asString })
        // A right answer is stored as 1 and a wrong one as 2, keyed by question id.
        assertEquals(mapOf(bank[0]["id"].asInt to 1, bank[1]["id"].asInt to 2), records().associate { it.questionId to it.right })

        // leaving 技巧练题 goes to the result page; the next visit starts on the same question
        practice.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(practice.isFinishing)
        // Drops the result page's intent so the next `started` finds the practice screen.
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
        val again = openPracticeFromHome()
        assertEquals("2/${bank.size}", text(again, R.id.tv_list_num))
        assertEquals("1", text(again, R.id.tv_right_num))
        assertEquals("1", text(again, R.id.tv_wrong_num))

        // answering the wrong one again, now right, replaces its record
        answer(again, 1, 1)
        // `single` proves the right answer replaced the old record instead of adding a second one.
        assertEquals(1, records().single { it.questionId == bank[1]["id"].asInt }.right)
        assertEquals("2", text(again, R.id.tv_right_num))
        assertEquals("0", text(again, R.id.tv_wrong_num))
    }

    @Test
    fun leavingShowsTheSessionsResultWhichLeadsBackOrToTheWrongBook() {
        val practice = openPracticeFromHome()
        // A on the first question is wrong (B is right there), and B on the second is right.
        answer(practice, 0, 0)
        practice.findViewById<android.view.View>(R.id.tv_next).performClick()
        Device.settle()
        answer(practice, 1, 1)
        practice.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

        // two answered this time, one of them wrong
        val result = started(PracticeResultActivity::class.java)
        assertEquals("2", result.findViewById<android.widget.TextView>(R.id.tv_practice_num).text.toString())
        assertEquals("1", result.findViewById<android.widget.TextView>(R.id.tv_right).text.toString())
        assertEquals("1", result.findViewById<android.widget.TextView>(R.id.tv_wrong_num).text.toString())

        assertTrue(Device.tap(result, "继续练习"))
        Device.settle()
        val next = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(SkillPracticeActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("skillType", 0))
        // 继续练习 starts practice again and finishes the result page.
        assertTrue(result.isFinishing)

        // The finishing result page still takes this tap, because Robolectric never destroyed it.
        assertTrue(Device.tap(result, "看错题"))
        Device.settle()
        assertEquals(SkillWrongActivity::class.java.name, shadowOf(BaseApplication.instance).nextStartedActivity.component?.className)
    }

    @Test
    fun aMemberGoesOnFromTheResultToTheQuickCourse() {
        // the user became a permanent member; the home page refreshes the user from the server
        server.accountByToken(UserManager.user.token)!!.userType = 2
        // Hosting `HomeFragment` makes the app refresh the user, so it picks up the server's
        // member type 2.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment()).commitNow()
        Device.settle()
        assertTrue(UserManager.isVipActive())
        // Drops the home page's intents so that `openPracticeFromHome` finds its own.
        shadowOf(BaseApplication.instance).clearNextStartedActivities()

        val practice = openPracticeFromHome()
        practice.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val result = started(PracticeResultActivity::class.java)
        assertTrue(Device.tap(result, "速成练习"))
        Device.settle()
        val next = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(SkillPracticeActivity::class.java.name, next.component?.className)
        assertEquals(2, next.getIntExtra("skillType", 0))
        // Unlike 继续练习, 速成练习 leaves the result page open.
        assertFalse(result.isFinishing)
    }

    @Test
    fun aNonMemberWithNoFreeExplanationsLeftIsOfferedVipWithTheServersPrices() {
        val practice = openPracticeFromHome()
        // no free explanation left, set once the start's own saves of the user are over
        UserManager.saveUser(UserManager.getUser().apply { skill_free_num = 0 })
        val holder = practice.findViewById<RecyclerView>(R.id.rv_skill_list).findViewHolderForAdapterPosition(0) as SkillPracticeViewHolder
        // The VIP button of the first question asks the server for prices before the dialog
        // appears.
        holder.ivVipOpen.performClick()
        Device.settle()
        // the prices come from the server; a loaded machine may show the dialog a settle later
        repeat(3) { if (VipSteps.shown(practice, VipOpenDialogB::class.java) == null) Device.settle() }

        // The failure message records the free count, member state, price calls and latest toast,
        // so a missing dialog can be traced.
        val dialog = VipSteps.shown(practice, VipOpenDialogB::class.java) ?: throw AssertionError(
            "no VIP dialog: free ${UserManager.user.skill_free_num}, member ${UserManager.isVipActive()}, " +
                "price calls ${server.calls("V1.Payway.VipPrice").size}, toast ${ShadowToast.getTextOfLatestToast()}"
        )
        val permanent = server.data.getAsJsonObject("vip_price").getAsJsonObject("permanent_vip")
        // The dialog shows the permanent VIP money as it comes, and its cost with a "￥" in front.
        assertTrue(VipSteps.texts(dialog).containsAll(listOf(permanent["money"].asString, "￥" + permanent["cost"].asString)))
    }

    @Test
    fun newRegulationQuestionsFromTheHomePage() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SubjectOneFragment.newInstance(1)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        Device.settle()
        // With kind 1 set by the setup, this entry opens 技巧练题 on the 新规 questions; the icon test
        // taps the same id and expects the icon screen.
        page.requireView().findViewById<android.view.View>(R.id.iv_fun_3).performClick()
        Device.settle()

        // only the bank's 新规 questions, counted in their own records
        val practice = started(SkillPracticeActivity::class.java)
        val xingui = bank.filter { it["is_xingui"].asInt == 1 }
        assertEquals("1/${xingui.size}", text(practice, R.id.tv_list_num))
        assertTrue(Device.texts(practice).any { it.endsWith(xingui[0]["question"].asString) })
        // B on the first 新规 question is counted wrong, so it is stored with right = 2.
        answer(practice, 0, 1)
        assertEquals("1", text(practice, R.id.tv_wrong_num))
        val newRecords = runBlocking(Dispatchers.IO) {
            RepositoryManager.getInstance().currentUserRepository.database.newRecordDao().getAll(1, UserManager.config.loginType).orEmpty()
        }
        assertEquals(listOf(xingui[0]["id"].asInt to 2), newRecords.map { it.questionId to it.right })
        // 新规 answers go only to their own records, so the 技巧 records stay empty.
        assertTrue(records().isEmpty())
    }

    /** Opens 技巧练题 on a bank of [n] questions (30 a page), and goes on with 下一题 to the last one. */
    private fun practiceOnItsLastQuestion(n: Int): SkillPracticeActivity {
        (1..n - bank.size).mapTo(added) { bank[0].deepCopy().apply { addProperty("id", 990000 + it) } }
        added.forEach { server.data.getAsJsonArray("questions").add(it) }
        val intent = Intent(BaseApplication.instance, SkillPracticeActivity::class.java).putExtra("kemu", 1).putExtra("skillType", 1)
        // Built straight from an intent for 科一 and skillType 1, not from the home page.
        val practice = Robolectric.buildActivity(SkillPracticeActivity::class.java, intent).setup().get()
        // Steps until the first page has loaded, so the list exists before any 下一题 tap.
        Device.step { practice.questionList != null }
        // all in one go: no page that these taps ask for has come before the last tap
        repeat(n - 1) { practice.findViewById<android.view.View>(R.id.tv_next).performClick() }
        return practice
    }

    @Test
    fun aPageThatComesAfterMovingToAnotherPageFillsItsOwnQuestions() {
        // 61 questions: page 2 is asked for on the way to question 61 (page 3) and comes after it
        val practice = practiceOnItsLastQuestion(61)
        // Each slot must be empty (id 0) or hold the id of the result at the same index, so no
        // page has filled another page's slots.
        val inPlace = { practice.questionList!!.indices.all { practice.questionList!![it].questionId in listOf(0, practice.resultList!![it].questionId) } }
        // Checks the rule at every step until question 61 (index 60, the first slot of page 3) is
        // filled; page 2 covers indices 30 to 59.
        Device.step(each = { assertTrue(inPlace()) }) { practice.questionList!![60].questionId != 0 }
        Device.settle()
        assertTrue(inPlace())
    }

    @Test
    fun collectingAQuestionBeforeItsPageComesCollectsIt() {
        // With 31 questions the last one is the first of page 2, which is still on its way when it
        // is collected.
        val practice = practiceOnItsLastQuestion(31)
        practice.findViewById<android.view.View>(R.id.tv_collect).performClick()
        Device.settle()
        val account = server.accountByToken(UserManager.user.token)!!
        // The collected id is the last added copy, the last question in the bank.
        assertEquals(listOf(added.last()["id"].asString), account.collects.map { it.questionId })
    }
}
