/*
 * Implements an error callback as a singleton that accepts a ResponseThrowable and discards it.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

//无需处理的error回调
object QuietErrorHandler : ((ResponseThrowable)->Unit) {
    override fun invoke(it: ResponseThrowable) {
        //nothing
    }
}
