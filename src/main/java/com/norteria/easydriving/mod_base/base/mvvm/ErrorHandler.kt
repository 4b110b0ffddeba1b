/*
 * Converts any Throwable into an ErrorResponse for the UI. A localized server-error text is the
 * starting message, but both branches replace it.
 */
package com.norteria.easydriving.mod_base.base.mvvm

import com.norteria.easydriving.mod_base.R
import e.h0.a.config.AppConfig
import app.context.resolveContext
import app.error.ServiceException
import app.util3.ErrorMessageMapper

class ErrorHandler {
    companion object{
        fun handle(throwable: Throwable): ErrorResponse {
            val defMessage = this.resolveContext().getString(R.string.error_handler_server)
            // The ErrorResponse starts with the default text and 0 as its second argument.
            val error = ErrorResponse(defMessage, 0)
            when (throwable) {
                is ServiceException -> {
                    // Service failures keep the backend's own code, and a null exception message
                    // becomes an empty string rather than the default text.
                    error.status = ErrorCode.SERVICE
                    error.code = throwable.code
                    error.message = throwable.message ?: ""
                }
                else -> {
                    // Debug builds show the class and raw message, e.g. "IOException:timeout",
                    // while other builds get text from ErrorMessageMapper.
                    if (AppConfig.isDebug()) {
                        error.message = "${throwable::class.java.simpleName}:${throwable.message}"
                    } else {
                        error.message = ErrorMessageMapper.describeError(throwable)
                    }
                }
            }
            return error
        }
    }
}
