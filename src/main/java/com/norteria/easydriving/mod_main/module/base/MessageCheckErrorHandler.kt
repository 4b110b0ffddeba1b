/*
 * Checks a ResponseThrowable's message: the !! throws NullPointerException when it is null, and
 * otherwise the value is discarded.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

//message为空时抛出异常的error回调
object MessageCheckErrorHandler : ((ResponseThrowable) -> Unit) {
    override fun invoke(it: ResponseThrowable) {
        it.message!!
    }

}
