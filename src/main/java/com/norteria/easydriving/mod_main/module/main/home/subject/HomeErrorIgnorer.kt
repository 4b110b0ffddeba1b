/*
 * Handler accepting a ResponseThrowable and dropping it without any action.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal val HomeErrorIgnorer: (ResponseThrowable) -> Unit = { _ ->
    // no-op
}
