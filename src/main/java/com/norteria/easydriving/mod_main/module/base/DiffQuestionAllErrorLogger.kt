package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

// Requires the error to carry a message
internal val DiffQuestionAllErrorLogger: (ResponseThrowable) -> Unit = {
    it.message!!
}
