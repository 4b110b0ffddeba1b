/*
 * Suspending task that calls viewVideo on the view model's repository with a map holding only
 * live_id, after RequestParamBuilder.build processes it.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.RequestParamBuilder

class VideoLiveInfoFetchTask(private val liveId: Int, private val model: VideoLiveViewModel) {
    suspend operator fun invoke() = model.repository.viewVideo(
        hashMapOf<String, Any>().apply {
            put("live_id", liveId)
        }.let(RequestParamBuilder::build)
    )
}
