/*
 * Error callback whose only effect is that a null message throws NullPointerException from the !!
 * assertion.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object MessageLogErrorHandler : ((ResponseThrowable) -> Unit) {
    override fun invoke(it: ResponseThrowable) {
        //message不可为空
        it.message!!
    }
}
