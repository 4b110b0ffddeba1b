/*
 * Private handler taking a ResponseThrowable and doing nothing with it.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

private val VideoLiveErrorSinkB: (ResponseThrowable) -> Unit = { _ -> }
