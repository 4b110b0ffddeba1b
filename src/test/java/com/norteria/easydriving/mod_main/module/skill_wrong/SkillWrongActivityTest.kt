package com.norteria.easydriving.mod_main.module.skill_wrong

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.home.subject.SubjectOneFragment
import com.norteria.easydriving.mod_main.module.main.mine.CollectClickListener
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import com.qq.e.ads.banner2.UnifiedBannerView
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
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
import stubs.server.QuestionMark

/**
 * 错题本 (from the 科一 page's 错题练习) and 我的收藏 (from Mine): the marked questions, deleting
 * one, clearing all; the bottom banner (slot 3, switched on here with a GDT code only).
 */
@RunWith(RobolectricTestRunner::class)
class SkillWrongActivityTest {

    private val server = Device.server

    private val homeSwitch: JsonObject = server.data.getAsJsonArray("ab_config")
        .map { it.asJsonObject }.first { it["type"].asInt == 1 }

    private val bannerSlot: JsonObject = server.data.getAsJsonObject("ad").getAsJsonArray("items")
        .map { it.asJsonObject }.single { it["id"].asInt == 3 }

    /** The questions a test adds to the bank, taken out again after it. */
    private val added = ArrayList<JsonObject>()

    /** The 科一 小车 questions of the bank, in order. */
    private val bank = server.data.getAsJsonArray("questions").map { it.asJsonObject }
        .filter { it["kemu"].asInt == 1 && it["car_type"].asInt == 1 }

    @Before
    fun firstLaunchWithLayoutB() {
        homeSwitch.addProperty("kind", 1)
        bannerSlot.addProperty("is_show", 1)
        bannerSlot.addProperty("ylh_code", "3-ylh_code")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        // on a loaded machine the account may arrive after the first quiet spell
        repeat(5) { if (server.accountByToken(UserManager.user.token) == null) Device.settle() }
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
    }

    @After
    fun backToLayoutA() {
        homeSwitch.addProperty("kind", 0)
        bannerSlot.addProperty("is_show", 0)
        bannerSlot.addProperty("ylh_code", "")
        added.forEach { server.data.getAsJsonArray("questions").remove(it) }
    }

    private fun account() = server.accountByToken(UserManager.user.token)!!

    private fun mark(question: JsonObject) = QuestionMark(question["id"].asString, "1", "1")

    private fun started(): SkillWrongActivity {
        val intent: Intent = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(SkillWrongActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SkillWrongActivity::class.java, intent).setup().get()
        Device.settle()
        return activity
    }

    private fun text(activity: SkillWrongActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun shows(activity: SkillWrongActivity, question: JsonObject) =
        Device.texts(activity).any { it.endsWith(question["question"].asString) }

    @Test
    fun wrongBookFromHomeDeletesOneAndClearsAll() {
        val account = account()
        account.wrongs.add(mark(bank[2]))
        account.wrongs.add(mark(bank[4]))
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SubjectOneFragment.newInstance(1)).commitNow()
        Device.settle()
        assertTrue(Device.tap(home, "错题练习"))
        Device.settle()

        val book = started()
        assertTrue(Device.texts(book).contains("错题本"))
        assertTrue(shows(book, bank[2]))
        assertEquals("1/2", text(book, R.id.tv_list_num))

        // the banner's first load comes on the page's one-second timer; its height is its width / 6.4
        val bannerAd = book.findViewById<FrameLayout>(R.id.fl_banner_ad)
        repeat(5) { if (bannerAd.childCount == 0) Device.settle() }
        val banner = bannerAd.getChildAt(0) as UnifiedBannerView
        assertEquals((banner.layoutParams.width / 6.4f).toInt(), banner.layoutParams.height)

        // the bin removes the shown question from the server's wrong book and from the page
        book.findViewById<View>(R.id.iv_delete).performClick()
        Device.settle()
        assertEquals(listOf(bank[4]["id"].asString), account.wrongs.map { it.questionId })
        assertEquals("1/1", text(book, R.id.tv_list_num))
        assertTrue(shows(book, bank[4]))

        // the answer card clears the whole book and goes back home
        book.findViewById<View>(R.id.tv_list_num).performClick()
        Device.settle()
        assertTrue(Device.tap(book, "清除所有错题"))
        Device.settle()
        assertTrue(Device.tap(book, "确定删除"))
        Device.settle()
        assertTrue(account.wrongs.isEmpty())
        assertTrue(book.isFinishing)
    }

    @Test
    fun favouritesFromMineListAndRemoveCollectedQuestions() {
        val account = account()
        account.collects.add(mark(bank[1]))
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = View(home)
        CollectClickListener(Ref.BooleanRef(), row, 0).onClick(row)
        Device.settle()

        val collected = started()
        assertTrue(Device.texts(collected).contains("我的收藏"))
        assertTrue(shows(collected, bank[1]))
        assertEquals("1/1", text(collected, R.id.tv_list_num))

        collected.findViewById<View>(R.id.iv_delete).performClick()
        Device.settle()
        assertTrue(account.collects.isEmpty())
        assertEquals("0/0", text(collected, R.id.tv_list_num))
    }

    /** Opens the wrong book of [n] marked questions (30 a page), and goes on with 下一题 to the last one. */
    private fun bookOnItsLastQuestion(n: Int): SkillWrongActivity {
        (1..n).mapTo(added) { bank[0].deepCopy().apply { addProperty("id", 990000 + it) } }
        added.forEach { server.data.getAsJsonArray("questions").add(it); account().wrongs.add(mark(it)) }
        val intent = Intent(BaseApplication.instance, SkillWrongActivity::class.java).putExtra("kemu", 1)
        val book = Robolectric.buildActivity(SkillWrongActivity::class.java, intent).setup().get()
        Device.step { book.questionList != null }
        // all in one go: no page that these taps ask for has come before the last tap
        repeat(n - 1) { book.findViewById<View>(R.id.tv_next).performClick() }
        return book
    }

    @Test
    fun aPageThatComesAfterMovingToAnotherPageFillsItsOwnQuestions() {
        // 61 questions: page 2 is asked for on the way to question 61 (page 3) and comes after it
        val book = bookOnItsLastQuestion(61)
        val inPlace = { book.questionList!!.indices.all { book.questionList!![it].questionId in listOf(0, book.resultList!![it].questionId) } }
        Device.step(each = { assertTrue(inPlace()) }) { book.questionList!![60].questionId != 0 }
        Device.settle()
        assertTrue(inPlace())
        assertEquals("61/61", text(book, R.id.tv_list_num))
    }

    @Test
    fun theBinDeletesTheShownQuestionBeforeItsPageComes() {
        val book = bookOnItsLastQuestion(31)
        book.findViewById<View>(R.id.iv_delete).performClick()
        Device.settle()
        assertEquals(added.take(30).map { it["id"].asString }, account().wrongs.map { it.questionId })
        assertEquals("30/30", text(book, R.id.tv_list_num))
    }
}
