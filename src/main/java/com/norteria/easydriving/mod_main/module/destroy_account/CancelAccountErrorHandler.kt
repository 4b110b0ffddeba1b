/*
 * Serves as the cancel request's error callback and discards each ResponseThrowable it gets.
 */
package com.norteria.easydriving.mod_main.module.destroy_account

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object CancelAccountErrorHandler : (ResponseThrowable) -> Unit {
    // Errors are ignored here.
    override fun invoke(throwable: ResponseThrowable) {
    }
}
