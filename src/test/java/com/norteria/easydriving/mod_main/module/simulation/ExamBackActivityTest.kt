/*
 * Runs a mock exam through the app's own screens, answering question 0 wrong, question 1 right and
 * question 2 wrong, then opens 查看错题 from the finish screen. The review must show only the two
 * wrong questions, counted "1/2" and "2/2", each with the letter of its right answer and of the
 * chosen one. Option flags follow the powers of two that `answer`, `wrongFlag` and `letter` share:
 * the flag's trailing-zero count minus four is the option's index.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.skill.SkillPracticeViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device

/** J19: after a mock exam, 查看错题 reviews only the questions answered wrong, with their right answers. */
@RunWith(RobolectricTestRunner::class)
class ExamBackActivityTest {

    /**
     * Exam positions index straight into this list, so the test relies on the exam showing these
     * 科一 小车 questions in this order.
     */
    private val paper = Device.server.data.getAsJsonObject("exam").getAsJsonArray("questions").map { it.asJsonObject }
        .filter { it["kemu"].asInt == 1 && it["car_type"].asInt == 1 }

    private fun answer(exam: SimulationExamActivity, position: Int, flag: Int) {
        val list = exam.findViewById<RecyclerView>(R.id.rv_skill_list)
        // Scrolling and settling first makes the holder exist; an unbound position gives null and
        // the cast fails.
        list.scrollToPosition(position)
        Device.settle()
        val holder = list.findViewHolderForAdapterPosition(position) as SkillPracticeViewHolder
        // For example flag 32 has five trailing zeros, so index 1 picks option B.
        listOf(holder.llAnswerA, holder.llAnswerB, holder.llAnswerC, holder.llAnswerD)[Integer.numberOfTrailingZeros(flag) - 4]
            .performClick()
        Device.settle()
    }

    /**
     * Picks A unless the right answer is A, then B, so the choice differs from the stored answer.
     */
    private fun wrongFlag(position: Int) = if (paper[position]["answer"].asInt == 16) 32 else 16

    /**
     * Flag 64 gives 6 - 4 = 2, the letter "C".
     */
    private fun letter(flag: Int) = "ABCD"[Integer.numberOfTrailingZeros(flag) - 4].toString()

    /**
     * Matching by the ending lets a text that carries something before the question still count.
     */
    private fun shows(texts: List<String>, position: Int) = texts.any { it.endsWith(paper[position]["question"].asString) }

    @Test
    fun seeingTheWrongOnesShowsThemWithTheirRightAnswers() {
        val main = ExamSteps.launchMain()
        ExamSteps.tap(main, "模拟考试")
        ExamSteps.tap(ExamSteps.follow(SimulationActivity::class.java), "开始考试")
        val exam = ExamSteps.follow(SimulationExamActivity::class.java)
        answer(exam, 0, wrongFlag(0))
        answer(exam, 1, paper[1]["answer"].asInt)
        answer(exam, 2, wrongFlag(2))
        // The first 交卷 opens the hand-in dialog and the second confirms it.
        ExamSteps.tap(exam, "交卷")
        ExamSteps.tap(exam, "交卷")
        val finish = ExamSteps.follow(ExamFinishActivity::class.java)

        ExamSteps.tap(finish, "查看错题")
        val review = ExamSteps.follow(ExamBackActivity::class.java)
        var texts = Device.texts(review)
        assertTrue(texts.toString(), texts.containsAll(listOf("本次错题", "1/2", letter(paper[0]["answer"].asInt), letter(wrongFlag(0)))))
        assertTrue(texts.toString(), shows(texts, 0))

        review.findViewById<View>(R.id.tv_next).performClick()
        Device.settle()
        texts = Device.texts(review)
        assertTrue(texts.toString(), texts.containsAll(listOf("2/2", letter(paper[2]["answer"].asInt), letter(wrongFlag(2)))))
        assertTrue(texts.toString(), shows(texts, 2))
        assertFalse(texts.toString(), shows(texts, 1))
        // The review's list holds just the two wrong questions, not the whole paper.
        assertEquals(2, review.findViewById<RecyclerView>(R.id.rv_skill_list).adapter!!.itemCount)
    }
}
