/*
 * Opens a preview of the current question's media image on tap, and through the shared Boolean
 * reference ignores further taps until the given delay, in milliseconds, has passed.
 */
package com.norteria.easydriving.mod_main.module.real_simulation

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val activity: RealSimulationExamActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        /* launch 內的內容將會在新的協程內執行。這意味著 launch 內部的代碼不會阻塞調用線程或當前協程，而是允許當前協程繼續執行其他任務。 */
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            // The question is read at tap time by the activity's current position, so the preview
            // matches the question then on screen.
            val currentQuestion = activity.questionList[activity.currentPos]
            val mediaURL = currentQuestion.mediaContent
            val imageView = activity.binding.ivImage
            activity.previewImage(mediaURL, imageView)
            isSingleClick.element = true
            delay(delay)
            // 延遲之後重置isSingleClick，以便進行下一次點擊
            isSingleClick.element = false
        }
    }
}
