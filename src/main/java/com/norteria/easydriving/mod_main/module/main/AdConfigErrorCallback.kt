/*
 * Swallows a failed response: invoking it with a ResponseThrowable does nothing.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object AdConfigErrorCallback: (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
    }
}
