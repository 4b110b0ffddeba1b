/*
 * Receives a ResponseThrowable and drops it, so the failed request produces no visible effect.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal object ResponseErrorNoop2 : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) = Unit
}
