/*
 * Keeps a private lambda that swallows any ResponseThrowable passed in.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

private val VideoLiveErrorSinkF: (ResponseThrowable) -> Unit = { _ -> }
