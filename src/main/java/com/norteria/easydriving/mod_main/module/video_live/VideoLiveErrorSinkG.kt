/*
 * Private ResponseThrowable consumer whose empty body ignores its argument.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

private val VideoLiveErrorSinkG: (ResponseThrowable) -> Unit = { _ -> }
