/*
 * Counts down a tick counter shared through Ref holders on the Timer thread, posting view changes
 * to the UI thread. Each run decrements the counter and redraws the countdown text; a run that
 * finds zero cancels the shared timer and hides the offer layout.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.view.View
import kotlin.jvm.internal.Ref
import java.util.Timer
import java.util.TimerTask

class DiscountCountdownTask(
    private val ticksLeft: Ref.IntRef,
    private val timerRef: Ref.ObjectRef<Timer>,
    private val activity: VideoLiveActivity
) : TimerTask() {
    override fun run() {
        // Starting at 3, the runs show 2, 1 and 0, and the fourth run ends the countdown.
        if (ticksLeft.element == 0) {
            timerRef.element.cancel()
            timerRef.element.purge()
            activity.runOnUiThread {
                activity.binding.llOffer.visibility = View.GONE
            }
        } else {
            ticksLeft.element--
            activity.runOnUiThread {
                updateCountdownText(activity, ticksLeft)
            }
        }
    }

    companion object {
        fun updateCountdownText(activity: VideoLiveActivity, time: Ref.IntRef) {
            activity.binding.tvVipCountdown.setText(
                "优惠剩余" + activity.formatSeconds(time.element)
            )
        }
    }
}
