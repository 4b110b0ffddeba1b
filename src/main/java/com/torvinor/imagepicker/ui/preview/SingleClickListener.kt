/*
 * Click listener that uses a shared BooleanRef as a flag, so only the first click in each
 * delayMillis window locks clicks on the activity.
 */
package com.torvinor.imagepicker.ui.preview

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delayMillis: Long,
    private val activity: ImagePreviewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The check and set run in a main-thread coroutine, and clearing the flag after the delay
        // opens a new window.
        MainScope().launch {
            // further clicks are ignored until the delay has passed
            if (isSingleClick.element) {
                return@launch
            } else {
                activity.setClickLocked(true)
            }
            isSingleClick.element = true

            delay(delayMillis)
            isSingleClick.element = false
        }
    }

}
