/*
 * Starts a mock exam from the home tab, checks the start page against the server's 科一 rules,
 * answers a few questions and hands the paper in. The first test checks the wrong-answer call, the
 * dialog's accuracy, the saved exam's parameters and the finish screen. The second destroys the
 * finished exam activity and checks the single statistics call that lists the right and wrong
 * question ids. Every count of server calls is taken as a snapshot first and compared with only
 * the calls that come after it, because the server is shared.
 */
package com.norteria.easydriving.mod_main.module.simulation

import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.skill.SkillPracticeViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device

/** J19: the mock exam from the home tab's 模拟考试 entry: start, answer, hand in, the score saved. */
@RunWith(RobolectricTestRunner::class)
class SimulationExamActivityTest {

    /**
     * The server is shared across tests, so its call lists already hold calls from earlier tests.
     */
    private val server = Device.server

    /** The paper the server hands out for 科一 小车, in order. */
    private val paper = server.data.getAsJsonObject("exam").getAsJsonArray("questions").map { it.asJsonObject }
        .filter { it["kemu"].asInt == 1 && it["car_type"].asInt == 1 }

    private fun startExam(): SimulationExamActivity {
        val main = ExamSteps.launchMain()
        ExamSteps.tap(main, "模拟考试")
        val page = ExamSteps.follow(SimulationActivity::class.java)
        // the start page shows the candidate and the server's rules for 科一
        val rules = server.data.getAsJsonObject("exam").getAsJsonArray("rules").map { it.asJsonObject }.first { it["kemu"].asInt == 1 }
        val texts = Device.texts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf(ExamSteps.account().nickname, "小车C1", "科目一", "45分钟",
            "满分100分，90分及格", rules["question_rules"].asString, rules["scoring_rules"].asString)))
        ExamSteps.tap(page, "开始考试")
        return ExamSteps.follow(SimulationExamActivity::class.java)
    }

    /** Chooses the option of [flag] (A=16, B=32, C=64, D=128) on question [position]. */
    private fun answer(exam: SimulationExamActivity, position: Int, flag: Int) {
        // Scrolls and settles before looking up the holder, since an unbound position has none and
        // the cast would fail; flag 16 has four trailing zeros and maps to index 0, option A.
        val list = exam.findViewById<RecyclerView>(R.id.rv_skill_list)
        list.scrollToPosition(position)
        Device.settle()
        val holder = list.findViewHolderForAdapterPosition(position) as SkillPracticeViewHolder
        listOf(holder.llAnswerA, holder.llAnswerB, holder.llAnswerC, holder.llAnswerD)[Integer.numberOfTrailingZeros(flag) - 4]
            .performClick()
        Device.settle()
    }

    @Test
    fun anAnsweredExamIsHandedInScoredAndSaved() {
        // Counts earlier saves so that `drop(saved)` leaves only this exam's save.
        val saved = server.calls("V1.Simulated.SaveExam").size
        val exam = startExam()
        assertTrue(Device.texts(exam).any { it.endsWith(paper[0]["question"].asString) })

        answer(exam, 0, paper[0]["answer"].asInt)                  // right
        // A unless the right answer is A, then B, so it is never the stored answer.
        val wrong = if (paper[1]["answer"].asInt == 16) 32 else 16
        answer(exam, 1, wrong)                                     // wrong
        // Answering wrong must send exactly one wrong-book call for that question's id.
        assertEquals(1, server.calls("V1.QuestionWrong.AddWrong").count { it.params["questionId"] == paper[1]["id"].asString })

        ExamSteps.tap(exam, "交卷")
        // One right out of two answered gives 50.
        assertTrue(Device.texts(exam).contains("50"))          // the dialog's accuracy
        ExamSteps.tap(exam, "交卷")
        val finish = ExamSteps.follow(ExamFinishActivity::class.java)

        // `single` fails unless the hand-in made exactly one save.
        val call = server.calls("V1.Simulated.SaveExam").drop(saved).single()
        // The server gets strings: car type 1, 科一, type 0, a score of 1 for the one right answer,
        // and accuracy 50.
        assertEquals(listOf("1", "1", "0", "1", "50"), listOf("car_type", "kemu", "type", "score", "accuracy").map { call.params[it] })
        val texts = Device.texts(finish)
        // The last number is the unanswered count, the paper's size less the two answered.
        assertTrue(texts.toString(), texts.containsAll(listOf("考试不合格", "科目一", "1", "50", "${paper.size - 2}")))
    }

    @Test
    fun theAnswersNotYetSentWhenTheExamClosesAreCountedByTheMainScreen() {
        val exam = startExam()
        answer(exam, 0, paper[0]["answer"].asInt)                  // right
        answer(exam, 1, if (paper[1]["answer"].asInt == 16) 32 else 16)   // wrong
        answer(exam, 2, paper[2]["answer"].asInt)                  // right
        // The snapshot is taken before hand-in, so the one call checked below can only come from
        // hand-in or destroy.
        val counted = server.calls("V1.Statistics.TikuStatistics").size

        ExamSteps.tap(exam, "交卷")
        ExamSteps.tap(exam, "交卷")
        assertTrue(exam.isFinishing)
        // the phone destroys the finished exam; the main screen below sends what it left
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(exam)
        Device.settle()

        val call = server.calls("V1.Statistics.TikuStatistics").drop(counted).single()
        // Right ids are joined by a comma in answering order, here questions 0 and 2; question 1
        // is the only wrong id.
        assertEquals(listOf("${paper[0]["id"].asString},${paper[2]["id"].asString}", paper[1]["id"].asString, "1"),
            listOf("true_ids", "false_ids", "kemu").map { call.params[it] })
    }
}
