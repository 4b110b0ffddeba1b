/*
 * Advances an exam countdown once per timer run, sharing the remaining-seconds Ref with its owner
 * and sending view updates to the main thread on chosen ticks.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import app.util.dimen.DensityConverter
import java.util.TimerTask
import kotlin.jvm.internal.Ref

internal class CountdownTimerTask(
    private val remaining: Ref.IntRef,
    private val activity: ExamFinishActivity
) : TimerTask() {

    override fun run() {
        // At zero the counter reloads to 90 * 60 = 5400, and this run skips the elapsed increment.
        if (remaining.element == 0) {
            remaining.element = 90 * 60
        } else {
            activity.elapsedSeconds++
            remaining.element--
            if (activity.elapsedSeconds == 1 || activity.elapsedSeconds % 30 == 0) {
                if (!activity.isFinishing) {
                    // run executes on the Timer thread, so view changes are posted to the UI
                    // thread.
                    activity.runOnUiThread {
                        updateAdHeight(activity)
                    }
                }
            }
        }
    }

    companion object {
        private fun updateAdHeight(activity: ExamFinishActivity) {
            // The 50dp height is set only while the ad frame is visible; refreshTimer runs either
            // way.
            if (activity.elapsedSeconds >= 1 && activity.binding.flAd.visibility == View.VISIBLE) {
                val params = activity.binding.flAd.layoutParams
                params.height = DensityConverter.dpToPxSystem(50F)
                activity.binding.flAd.layoutParams = params
            }
            activity.refreshTimer()
        }
    }
}
