/*
 * Private no-op handler for ResponseThrowable values that drops every error it receives.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

private val VideoLiveErrorSinkE: (ResponseThrowable) -> Unit = { _ -> }
