package com.norteria.easydriving.mod_main.module.simulation

import com.norteria.easydriving.mod_main.module.main.home.LostRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device

/** J19: the mock exam's start page, reached from the home tab's 模拟考试 entry. */
@RunWith(RobolectricTestRunner::class)
class SimulationActivityTest {

    private val server = Device.server

    private val navigation = LostRoutes()

    @After
    fun stopRecording() {
        navigation.stop()
    }

    private fun rules(kemu: Int) = server.data.getAsJsonObject("exam").getAsJsonArray("rules")
        .map { it.asJsonObject }.first { it["kemu"].asInt == kemu }

    @Test
    fun theHomeEntryShowsTheCandidateAndTheServersRulesAndStartsTheExam() {
        val main = ExamSteps.launchMain()
        ExamSteps.tap(main, "模拟考试")
        val page = ExamSteps.follow(SimulationActivity::class.java)

        val rules = rules(1)
        assertEquals("1", server.calls("V1.Simulated.ExamRules").last().params["kemu"])
        val texts = Device.texts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf(ExamSteps.account().nickname, "小车C1", "科目一", "45分钟",
            "满分100分，90分及格", rules["question_rules"].asString, rules["scoring_rules"].asString)))

        navigation.start()
        ExamSteps.tap(page, "开始考试")
        assertEquals(listOf("/home/SimulationExamActivity"), navigation.routes)
    }
}
