/*
 * Collects optional locale and client resolvers through chained setters, then hands them to
 * AppConfig.init. A resolver left unset arrives as null, and AppConfig substitutes its default.
 */
package app.repository

import android.app.Application
import app.client.info.ClientResolver
import app.locale.LocaleResolver

class RepositoryBuilder {
    private var localeResolver: LocaleResolver? = null
    private var clientResolver: ClientResolver? = null


    fun setLocaleResolver(localeResolver: LocaleResolver): RepositoryBuilder {
        this.localeResolver = localeResolver
        return this
    }

    fun setClientResolver(clientResolver: ClientResolver): RepositoryBuilder {
        this.clientResolver = clientResolver
        return this
    }

    /**
     * Call this before RepositoryManager.getInstance, which reads AppConfig.application.
     */
    fun init(app: Application) {
        AppConfig.init(app, localeResolver, clientResolver)
    }

}
