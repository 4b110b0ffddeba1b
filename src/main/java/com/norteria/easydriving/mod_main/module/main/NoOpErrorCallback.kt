/*
 * A function from ResponseThrowable to Unit that does nothing, dropping each error.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object NoOpErrorCallback: (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
    }
}
