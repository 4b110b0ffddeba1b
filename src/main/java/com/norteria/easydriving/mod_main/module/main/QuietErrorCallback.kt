/*
 * An error callback whose invoke ignores the given ResponseThrowable and returns Unit.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object QuietErrorCallback: (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
    }
}
