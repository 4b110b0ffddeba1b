/*
 * Private error callback that receives a ResponseThrowable and returns without acting.
 */
package com.norteria.easydriving.mod_main.module.video_live

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

private val VideoLiveErrorSinkD: (ResponseThrowable) -> Unit = { _ -> }
