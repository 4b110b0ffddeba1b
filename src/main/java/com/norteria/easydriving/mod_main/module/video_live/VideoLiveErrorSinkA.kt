/*
 * Holds a private error handler that accepts a ResponseThrowable and ignores it.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

private val VideoLiveErrorSinkA: (ResponseThrowable) -> Unit = { _ -> }
