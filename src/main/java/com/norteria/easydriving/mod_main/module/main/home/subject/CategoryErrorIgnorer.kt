/*
 * Error handler for ResponseThrowable that discards the error, doing nothing.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal val CategoryErrorIgnorer: (ResponseThrowable) -> Unit = { _ ->
    // no-op
}
