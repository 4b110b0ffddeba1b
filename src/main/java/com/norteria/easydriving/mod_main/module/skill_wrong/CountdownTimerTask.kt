/*
 * Counts a shared countdown down on each timer tick, off the UI thread, and advances the
 * activity's tickCount. On the first tick and every twentieth it hands banner work to the UI
 * thread.
 */
package com.norteria.easydriving.mod_main.module.skill_wrong

import android.view.View
import app.util.dimen.DensityConverter
import kotlin.jvm.internal.Ref
import java.util.TimerTask

class CountdownTimerTask(
    private val countdown: Ref.IntRef,
    private val activity: SkillWrongActivity
) : TimerTask() {

    override fun run() {
        // Restart the countdown once it has run out
        if (countdown.element == 0) {
            // At zero the count restarts at 5400, and this tick does not advance tickCount.
            countdown.element = 5400
        } else {
            activity.tickCount = activity.tickCount + 1
            countdown.element--

            // Update on the first tick and then every 20 ticks
            if (!activity.isFinishing && (activity.tickCount == 1 || activity.tickCount % 20 == 0)) {
                // Layout changes and refreshBanner must run on the UI thread, not the timer
                // thread.
                activity.runOnUiThread {
                    adjustBannerAndRefresh(activity)
                }
            }
        }
    }

    companion object {
        private fun adjustBannerAndRefresh(activity: SkillWrongActivity) {
            // The first refresh (tickCount 1) leaves the size alone; later ones, e.g. ticks 20 and
            // 40, set a visible banner's height to 50 dp in pixels.
            if (activity.tickCount > 1 && activity.binding.flBannerAd.visibility == View.VISIBLE) {
                val params = activity.binding.flBannerAd.layoutParams
                val bannerHeightDp = 50
                params.height = DensityConverter.dpToPxSystem(bannerHeightDp.toFloat())
                activity.binding.flBannerAd.layoutParams = params
            }

            activity.refreshBanner()
        }
    }
}
