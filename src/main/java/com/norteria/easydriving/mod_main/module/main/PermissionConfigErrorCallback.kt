/*
 * Takes a ResponseThrowable and does nothing, leaving the stored config untouched on failure.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object PermissionConfigErrorCallback: (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
    }
}
