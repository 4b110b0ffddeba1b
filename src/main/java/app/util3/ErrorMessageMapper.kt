/*
 * Maps any throwable to the same localized common service-error message, ignoring its details.
 */
package app.util3

import com.hjf.lib_service.R

import app.repository.AppConfig

object ErrorMessageMapper {

    fun describeError(message: Throwable): String {
        return AppConfig.application.getString(R.string.service_error_common);
    }
}
