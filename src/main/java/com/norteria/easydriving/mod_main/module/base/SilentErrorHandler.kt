/*
 * Provides a stateless error callback object whose invoke returns without touching its argument.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

//不作任何处理
object SilentErrorHandler : ((ResponseThrowable) -> Unit) {
    override fun invoke(it: ResponseThrowable) {
    }

}
