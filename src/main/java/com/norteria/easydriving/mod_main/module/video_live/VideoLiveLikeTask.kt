/*
 * Suspending task that sends saveGiveLikes through the view model's repository; its request map
 * holds only live_id and goes through RequestParamBuilder.build.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.RequestParamBuilder

class VideoLiveLikeTask(private val liveId: Int, private val model: VideoLiveViewModel) {
    suspend operator fun invoke() = model.repository.saveGiveLikes(
        hashMapOf<String, Any>().apply {
            put("live_id", liveId)
        }.let(RequestParamBuilder::build)
    )
}
