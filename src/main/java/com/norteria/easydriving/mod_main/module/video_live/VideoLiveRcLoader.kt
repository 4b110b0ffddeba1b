/*
 * Suspending loader that calls the repository's getRc with a map holding only live_id, after
 * RequestParamBuilder.build processes it.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.RequestParamBuilder

class VideoLiveRcLoader(private val liveId: Int, private val model: VideoLiveViewModel) {
    suspend operator fun invoke() = model.repository.getRc(
        hashMapOf<String, Any>().apply {
            put("live_id", liveId)
        }.let(RequestParamBuilder::build)
    )
}
