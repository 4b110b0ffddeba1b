/*
 * Takes a ResponseThrowable and does nothing: no logging, no rethrow, no state change.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal object ResponseErrorNoop : (ResponseThrowable) -> Unit {
    override fun invoke(t: ResponseThrowable) = Unit
}
