package com.norteria.easydriving.mod_main.module.video_live

import e.h0.a.user.UserManager
import base.net.http.request.params.toRequestBody

private class VideoLiveListFetchTask(private val kemu: Int, private val model: VideoLiveViewModel) {
    suspend operator fun invoke() = model.repository.getVideoLiveList(
        hashMapOf<String, Any>().apply {
            // Car type is read at invoke time, so later config changes apply.
            put("car_type", UserManager.getConfig().getCarType())
            put("kemu", kemu)
        }.toRequestBody()
    )
}
