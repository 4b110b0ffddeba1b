/*
 * A ResponseThrowable callback with an empty body, so errors cause no reaction.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object SilentErrorCallback: (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
    }
}
