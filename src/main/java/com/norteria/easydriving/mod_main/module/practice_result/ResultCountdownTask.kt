/*
 * Timer task that counts a shared counter down while counting the activity's elapsedSeconds up,
 * posting a refresh to the UI thread on the first tick and every thirtieth one. The refresh
 * resizes a visible banner container and updates the time text.
 */
package com.norteria.easydriving.mod_main.module.practice_result

import android.view.View
import android.view.ViewGroup
import app.util.dimen.DensityConverter
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ResultCountdownTask(
    private val countdown: Ref.IntRef,
    private val activity: PracticeResultActivity
) : TimerTask() {
    override fun run() {
        // An exhausted countdown is restarted instead of counting the tick
        if (countdown.element == 0) {
            countdown.element = 5400
        } else {
            activity.elapsedSeconds++
            countdown.element--
            if ((activity.elapsedSeconds == 1 || activity.elapsedSeconds % 30 == 0) && !activity.isFinishing) {
                activity.runOnUiThread { refreshLayout(activity) }
            }
        }
    }

    companion object {
        private fun refreshLayout(activity: PracticeResultActivity) {
            // Only a shown banner is set to 50dp, converted to pixels.
            if (activity.elapsedSeconds >= 1 && activity.binding.flBannerAd.visibility == View.VISIBLE) {
                val params: ViewGroup.LayoutParams = activity.binding.flBannerAd.layoutParams
                params.height = DensityConverter
                    .dpToPxSystem(50.0f)
                activity.binding.flBannerAd.layoutParams = params
            }
            activity.updateTimeText()
        }
    }
}
