/*
 * Error callback that accepts a ResponseThrowable and returns without acting on it.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal object ResponseErrorIgnorer : (ResponseThrowable) -> Unit {
    override fun invoke(t: ResponseThrowable) = Unit
}
