/*
 * Holds the process-wide Application and the locale and client resolvers. init must run before any
 * property is read, because the lateinit fields otherwise throw. A null resolver is replaced by a
 * built-in default.
 */
package app.repository

import android.app.Application
import app.client.info.ClientInfo
import app.client.info.ClientResolver
import app.locale.LocaleResolver
import java.util.Locale

object AppConfig {
    lateinit var application: Application

    lateinit var localeResolver: LocaleResolver

    lateinit var clientResolver: ClientResolver

    fun init(
        application: Application,
        localeResolver: LocaleResolver? = null,
        clientResolver: ClientResolver? = null,


        ) {
        this.application = application

        this.localeResolver = localeResolver ?: DefaultLocaleResolver()
        this.clientResolver = clientResolver ?: DefaultClientResolver()

    }

    /**
     * Reads Locale.getDefault on each access, so a later locale change is seen.
     */
    class DefaultLocaleResolver : LocaleResolver {
        override val locale: Locale
            get() = Locale.getDefault()
    }


    /**
     * Builds a new ClientInfo with fixed values on every read.
     */
    class DefaultClientResolver : ClientResolver {
        override val clientInfo: ClientInfo
            get() = ClientInfo(
                ua = "medical_kit-Repository",
                platform = "kotlin",
                version = "1.0",
                deviceToken = "unknown"
            )
    }
}
