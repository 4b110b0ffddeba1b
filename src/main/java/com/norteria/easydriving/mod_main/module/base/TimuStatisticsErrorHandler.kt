/*
 * Error callback whose invoke does nothing, so these failures are silently discarded.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object TimuStatisticsErrorHandler : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {}
}
