package com.norteria.easydriving.mod_main.module.real_simulation

import com.norteria.easydriving.mod_main.module.simulation.ExamSteps
import com.norteria.easydriving.mod_main.module.simulation.SimulationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/** J21: the real exam room, from the mock exam page's 真实考场模拟; only permanent and senior members enter it. */
@RunWith(RobolectricTestRunner::class)
class RealSimulationActivityTest {

    private val server = Device.server

    /** From the start to the exam room's entry page, with the server's account at [userType]. */
    private fun openEntry(userType: Int): RealSimulationActivity {
        ExamSteps.launchMain()
        ExamSteps.account().userType = userType
        val main = ExamSteps.launchMain()
        ExamSteps.tap(main, "模拟考试")
        ExamSteps.tap(ExamSteps.follow(SimulationActivity::class.java), "真实考场模拟")
        return ExamSteps.follow(RealSimulationActivity::class.java)
    }

    @Test
    fun aPermanentMemberEntersTheExamRoomWithItsPaper() {
        val entry = openEntry(2)
        val calls = server.calls.size
        ExamSteps.tap(entry, "确认")
        val room = ExamSteps.follow(RealSimulationExamActivity::class.java)

        assertEquals(listOf("V1.Simulated.SimulatedExam"), server.calls.drop(calls).map { it.action }.distinct())
        val texts = Device.texts(room)
        assertTrue(texts.toString(), texts.containsAll(listOf("科目一理论考试", ExamSteps.account().nickname, "小车C1", "交卷")))
    }

    @Test
    fun aNonMemberIsOfferedMembershipInstead() {
        val entry = openEntry(0)
        val calls = server.calls.size
        ExamSteps.tap(entry, "确认")

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // the price, then the VIP dialog's pay channels
        assertTrue(server.calls.drop(calls).map { it.action }.containsAll(listOf("V1.Payway.VipPrice", "V1.Payway.PayConfig")))
    }
}
