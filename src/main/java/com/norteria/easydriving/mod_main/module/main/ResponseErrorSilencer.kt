/*
 * Accepts a ResponseThrowable and discards it, and no state changes because of that error.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal object ResponseErrorSilencer : (ResponseThrowable) -> Unit {
    override fun invoke(t: ResponseThrowable) = Unit
}
