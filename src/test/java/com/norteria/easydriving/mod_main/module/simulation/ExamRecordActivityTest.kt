/*
 * Adds two saved 科一 exams with scores 95 and 80 to the signed-in user's server account, then opens
 * 考试记录 from the Mine tab. The records screen must show the averages, the count, the pass rate and
 * each score.
 */
package com.norteria.easydriving.mod_main.module.simulation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device

/** J20: the exam records from the Mine tab's 考试记录: the user's saved 科一 exams, averaged. */
@RunWith(RobolectricTestRunner::class)
class ExamRecordActivityTest {

    @Test
    fun theMineTabsRecordsAverageTheSavedExams() {
        val main = ExamSteps.launchMain()
        val account = ExamSteps.account()
        // The records are added after the main screen is up, so the test expects the records
        // screen to read them when it opens.
        listOf("95" to "95", "80" to "85").forEach { (score, accuracy) ->
            account.exams.add(mapOf("car_type" to "1", "kemu" to "1", "type" to "0", "exam_time" to "600",
                "score" to score, "accuracy" to accuracy, "create_time" to "1700000000"))
        }
        ExamSteps.tap(main, "我的")
        ExamSteps.tap(main, "考试记录")
        val records = ExamSteps.follow(ExamRecordActivity::class.java)

        // (95 + 80) / 2 is 87.5, and "87" is expected, so the shown average drops the fraction.
        val texts = Device.texts(records)
        // (95 + 80) / 2, (95 + 85) / 2, two exams, one of them passed (90)
        assertTrue(texts.toString(), texts.containsAll(listOf("87", "90", "2", "50%", "95", "80")))
    }
}
