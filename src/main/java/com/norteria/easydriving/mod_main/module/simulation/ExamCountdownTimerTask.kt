/*
 * Timer body that counts the exam down once per scheduled run and now and then refreshes the
 * banner area on the UI thread. Each counting run raises the activity's answer count by one and
 * decrements the shared examElapsed. The answer count, not examElapsed, decides when a refresh
 * happens.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import android.view.ViewGroup
import app.util.dimen.DensityConverter
import kotlin.jvm.internal.Ref
import java.util.TimerTask

internal class ExamCountdownTimerTask(
    private val examElapsed: Ref.IntRef,
    private val activity: SimulationExamActivity,
) : TimerTask() {
    override fun run() {
        // A value of 0 is reset to 5400 instead of ticking, so that run neither counts nor
        // refreshes.
        if (examElapsed.element == 0) {
            examElapsed.element = 5400
        } else {
            SimulationExamActivity.setAnswerCount(activity, SimulationExamActivity.getAnswerCount(activity) + 1)
            examElapsed.element--

            // Refresh on the first tick and then on every 20th tick
            if (SimulationExamActivity.getAnswerCount(activity) == 1 || SimulationExamActivity.getAnswerCount(activity) % 20 == 0) {
                activity.runOnUiThread {
                    refreshTimerLayout(activity)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        private fun refreshTimerLayout(activity: SimulationExamActivity) {
            if (!activity.isFinishing) {
                // Only when the count is above 1 (for example 20 or 40) is a visible banner
                // container fixed to 50 dp. The first refresh only shows the ad.
                if (SimulationExamActivity.getAnswerCount(activity) > 1 && SimulationExamActivity.getBinding(activity).bannerContainer.visibility == View.VISIBLE) {
                    val layoutParams: ViewGroup.LayoutParams = SimulationExamActivity.getBinding(activity).bannerContainer.layoutParams
                    layoutParams.height = DensityConverter.Companion.dpToPxSystem(50.0f)
                    SimulationExamActivity.getBinding(activity).bannerContainer.setLayoutParams(layoutParams)
                }
                SimulationExamActivity.invokeShowBannerAd(activity)
            }
        }
    }
}
