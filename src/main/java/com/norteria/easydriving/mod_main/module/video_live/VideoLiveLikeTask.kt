package com.norteria.easydriving.mod_main.module.video_live

import base.net.http.request.params.toRequestBody

private class VideoLiveLikeTask(private val liveId: Int, private val model: VideoLiveViewModel) {
    /**
     * Sends only live_id; repeated calls each issue a new request.
     */
    suspend operator fun invoke() = model.repository.setLike(
        hashMapOf<String, Any>().apply {
            put("live_id", liveId)
        }.toRequestBody()
    )
}
