/*
 * Suspending task that calls the repository's getIndex with kemu and car_type, building the
 * parameters with RequestParamBuilder.build; car_type is read from UserManager's config at each
 * invoke, not at construction.
 */
package com.norteria.easydriving.mod_main.module.video_live

import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

class VideoLiveListFetchTask(private val kemu: Int, private val model: VideoLiveViewModel) {
    suspend operator fun invoke() = model.repository.getIndex(
        hashMapOf<String, Any>().apply {
            put("car_type", UserManager.getConfig().carType)
            put("kemu", kemu)
        }.let(RequestParamBuilder::build)
    )
}
