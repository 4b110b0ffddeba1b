/*
 * A ResponseThrowable handler whose body is empty, so every error passed in is ignored.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal object ResponseErrorNoop3 : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) = Unit
}
