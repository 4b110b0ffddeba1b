/*
 * Drives a rolling comment feed and a changing online count from a Timer thread, with the tick
 * counter and timer shared through Ref holders. Each run decrements the counter and posts
 * advanceRoll to the UI thread; a run that finds zero only cancels the timer and leaves the views
 * as they are.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import java.util.Timer
import java.util.TimerTask

class RollTextTask(
    private val ticksLeft: Ref.IntRef,
    private val timerRef: Ref.ObjectRef<Timer>,
    private val activity: VideoLiveActivity
) : TimerTask() {
    override fun run() {
        if (ticksLeft.element == 0) {
            timerRef.element.cancel()
            timerRef.element.purge()
        } else {
            ticksLeft.element--
            activity.runOnUiThread {
                advanceRoll(activity)
            }
        }
    }

    companion object {
        fun advanceRoll(activity: VideoLiveActivity) {
            val rollList = activity.rollList
            // Queued items move one per tick into the adapter; an empty queue asks the view model
            // to load more for the current item, or id 0 when there is none.
            if (rollList.isNotEmpty()) {
                if (activity.binding.llComment.visibility == View.GONE) {
                    activity.binding.llComment.visibility = View.VISIBLE
                }
                val videoLiveRollContentAdapter = activity.rollContentAdapter
                if (videoLiveRollContentAdapter != null) {
                    // The head item is read before removeAt drops it, so with no adapter the item
                    // is discarded unshown.
                    videoLiveRollContentAdapter.addData(rollList[0])
                }
                rollList.removeAt(0)
                val videoLiveRollContentAdapter2 = activity.rollContentAdapter
                if (videoLiveRollContentAdapter2 != null) {
                    activity.binding.rvPersonList.scrollToPosition(videoLiveRollContentAdapter2.itemCount - 1)
                }
            } else {
                val videoLiveViewModel = activity.viewModel
                val currentItem = activity.currentItem
                videoLiveViewModel.loadRollContent(if (currentItem != null) currentItem.id else 0)
            }
            // Randomly nudge the shown online count up or down, never below 1
            val randomTick = Random.Default.nextInt(1, 5)
            // tvLiveNum must hold integer text, or toInt throws NumberFormatException.
            val onlineCount = activity.binding.tvLiveNum.text.toString().toInt()
            // randomTick is 1 to 4: even values add, odd values subtract. For example, a shown
            // count of 3 with a tick of 3 stays 3.
            if (randomTick % 2 == 0) {
                activity.binding.tvLiveNum.setText((onlineCount + randomTick).toString())
            } else if (onlineCount - randomTick > 0) {
                activity.binding.tvLiveNum.setText((onlineCount - randomTick).toString())
            } else {
                activity.binding.tvLiveNum.setText(onlineCount.toString())
            }
        }
    }
}
