/*
 * A ResponseThrowable callback with an empty body, so every error passes unreported.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object IgnoreErrorCallback : (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
    }
}
