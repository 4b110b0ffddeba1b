/*
 * Suspending task that calls the repository's saveSpeak with a map carrying live_id and
 * speak_content, which first passes through RequestParamBuilder.build.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.RequestParamBuilder

class VideoLiveSpeakSaveTask(private val liveId: Int, private val content: String, private val model: VideoLiveViewModel) {
    suspend operator fun invoke() = model.repository.saveSpeak(
        hashMapOf<String, Any>().apply {
            put("live_id", liveId)
            put("speak_content", content)
        }.let(RequestParamBuilder::build)
    )
}
