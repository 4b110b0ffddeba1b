package com.norteria.easydriving.mod_main.module.real_simulation

import kotlin.jvm.internal.Ref
import java.util.Timer
import java.util.TimerTask

class CountdownTask(private val time: Ref.IntRef, private val activity: RealSimulationExamActivity) : TimerTask() {

    override fun run() {
        // Checked before decrementing, so the tick that reaches 0 still shows it and the next tick
        // stops the timer.
        if (time.element == 0) {
            /* activity.timer.cancel()
              代表 Timer 工作已經不會再被排程出來了。 */
            activity.timer?.cancel()
            /* activity.timer.purge()
              代表 timer 裡面所有「被取消的 TimerTask」，會從內部的「工作佇列」清掉。 */
            activity.timer?.purge()
            // Reports the full exam length, e.g. 45 minutes gives 2700, and hands the exam in.
            activity.elapsedSeconds = activity.examMinutes * 60
            activity.runOnUiThread { activity.toExamFinish() }
        } else {
            activity.elapsedSeconds = activity.elapsedSeconds + 1
            time.element -= 1
            /* 這段程式碼透過 if (!isFinishing) 判斷 Activity 是否還在運行，
             確保不會在 Activity 已結束後還嘗試更新 UI。 */
            if (!activity.isFinishing) {
                // run() executes on the Timer thread, and views may only change on the UI thread.
                activity.runOnUiThread {
                    time.updateTimeText(activity)
                }
            }
        }
    }

    /* 用伴生對象來存放擴展函數*/
    companion object {
        /* 為 Ref.IntRef 類型添加的擴展函數，把剩餘時間顯示到 activity 的時間文字上。 */
        private fun Ref.IntRef.updateTimeText(activity: RealSimulationExamActivity) {
            activity.binding.tvTime.text = activity.formatTime(element)
        }
    }

}
