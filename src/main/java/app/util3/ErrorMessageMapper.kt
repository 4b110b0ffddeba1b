package app.util3

import com.hjf.lib_service.R

import app.repository.RepositoryModule

object ErrorMessageMapper {

    /**
     * The throwable is ignored, so every error maps to the same common message.
     */
    fun describeError(message: Throwable): String {
        return RepositoryModule.app.getString(R.string.service_error_common);
    }
}
