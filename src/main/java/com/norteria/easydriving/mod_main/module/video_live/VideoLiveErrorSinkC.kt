/*
 * Defines a private ResponseThrowable handler whose body discards the error.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

private val VideoLiveErrorSinkC: (ResponseThrowable) -> Unit = { _ -> }
