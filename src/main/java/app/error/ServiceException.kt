/*
 * Runtime exception with an integer code, default 1, and a localized common error message.
 */
package app.error

import com.hjf.lib_service.R

import app.repository.AppConfig

class ServiceException(
    val code: Int = 1,
    message: String = AppConfig.application.getString(R.string.service_error_common),
    cause: Throwable? = null
) : RuntimeException(message, cause)
