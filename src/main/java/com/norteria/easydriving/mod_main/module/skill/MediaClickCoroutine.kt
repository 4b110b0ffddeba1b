/*
 * Opens a question's image on tap through the adapter's onImageClick, passing the chosen image and
 * the holder's ivImage. The image is mediaContent unless the question has been answered or
 * revealed. A debounce window then follows.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question as SkillQuestionBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class MediaClickCoroutine(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val item: SkillQuestionBean,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder,
) {
    suspend fun run() {
        // ignore repeated clicks until the delay has passed
        if (isSingleClick.element) {
            return
        }
        var image = item.mediaContent
        if (item.isSeeAnswer) {
            if (!item.skillMedia.isNullOrEmpty()) {
                image = item.skillMedia
            }
        }
        // Revealing and answering each switch to skillMedia only when it is non-empty; for
        // example, your_answer 128 with an empty skillMedia keeps mediaContent.
        if (!(item.your_answer == 0)) {
            if (!item.skillMedia.isNullOrEmpty()) {
                image = item.skillMedia
            }
        }
        adapter.onImageClick?.invoke(image, holder.ivImage)
        isSingleClick.element = true
        delay(delay)
        isSingleClick.element = false
    }
}
