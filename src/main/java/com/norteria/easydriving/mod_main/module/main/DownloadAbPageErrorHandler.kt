/*
 * Takes an ErrorResponse from the Ab page download step and discards it, so the suspend call
 * returns at once.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.base.mvvm.ErrorResponse

internal class DownloadAbPageErrorHandler {
    suspend operator fun invoke(it: ErrorResponse) {
        // ignored
    }
}
