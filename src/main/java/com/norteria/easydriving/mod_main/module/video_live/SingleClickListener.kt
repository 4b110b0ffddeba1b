/*
 * Handles the comment send button. A click sends non-empty typed text for the current item, or id
 * 0 when there is none. It then clears the input, hides the keyboard and uses a shared Boolean
 * flag to block further clicks for the given delay.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.view.View
import app.view.ext.hideKeyboard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val targetView: View,
    private val delay: Long,
    private val activity: VideoLiveActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every click starts its own coroutine, and only one that finds the flag clear goes on to
        // send. Empty input still clears the field and starts the pause.
        MainScope().launch {
            // Ignore further clicks until the delay below has passed
            if (isSingleClick.element) return@launch
            val text = activity.binding.etContent.getText().toString()
            if (text.isNotEmpty()) {
                val videoLiveViewModel = activity.viewModel
                val currentItem = activity.currentItem
                videoLiveViewModel.sendComment(text, if (currentItem != null) currentItem.id else 0)
            }
            activity.binding.etContent.setText("")
            activity.binding.etContent.hideKeyboard()
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
