/*
 * Takes an ErrorResponse from the Ab page insert or update step and discards it without any
 * effect.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.base.mvvm.ErrorResponse

internal class InsertOrUpdateAbPageErrorHandler {
    suspend operator fun invoke(it: ErrorResponse) {
        // ignored
    }
}
