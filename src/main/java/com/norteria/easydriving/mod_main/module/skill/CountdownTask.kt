/*
 * Timer task that decrements a shared IntRef on each run, reloading it to 5400 at zero, and
 * advances the activity's currentIndex; at index 1 and each multiple of 20 it refreshes the banner
 * on the UI thread.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import android.view.ViewGroup
import app.util.dimen.DensityConverter
import kotlin.jvm.internal.Ref
import java.util.TimerTask

class CountdownTask(
    private val remaining: Ref.IntRef,
    private val activity: SkillPracticeActivity
) :
    TimerTask() {
    override fun run() {
        // A run that finds zero only reloads the counter, so currentIndex stays put and no banner
        // refresh happens on that run.
        if (remaining.element == 0) {
            remaining.element = 5400
        } else {
            activity.currentIndex++
            remaining.element--
            if (activity.currentIndex == 1 || activity.currentIndex % 20 == 0) {
                if (!activity.isFinishing) {
                    activity.runOnUiThread { collapseBanner(activity) }
                }
            }
        }
    }

    companion object {
        fun collapseBanner(activity: SkillPracticeActivity) {
            // At index 1 the banner height is left as is; later refreshes set a visible banner to
            // 50dp before the ad reload.
            if (activity.currentIndex > 1) {
                if (activity.binding.bannerContainer.visibility == View.VISIBLE) {
                    val layoutParams: ViewGroup.LayoutParams = activity.binding.bannerContainer.layoutParams
                    layoutParams.height = DensityConverter.instance.dpToPxSystem(50f)
                    activity.binding.bannerContainer.layoutParams = layoutParams
                }
            }
            activity.refreshBannerAd()
        }

    }
}
