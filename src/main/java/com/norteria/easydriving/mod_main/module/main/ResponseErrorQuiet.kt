/*
 * Consumes a ResponseThrowable and returns Unit, leaving the error unreported.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal object ResponseErrorQuiet : (ResponseThrowable) -> Unit {
    override fun invoke(t: ResponseThrowable) = Unit
}
