/*
 * Error callback whose invoke has an empty body, so every ResponseThrowable is discarded.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object CancelCollectErrorHandler : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {}
}
