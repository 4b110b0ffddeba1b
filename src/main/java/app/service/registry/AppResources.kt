package app.service.registry

import android.content.Context
import androidx.annotation.StringRes
import app.repository.AppConfig
import app.service.BaseService
import java.util.Locale

/**
 * Returns the current locale
 */
fun currentLocale(): Locale = AppConfig.localeResolver.locale

/**
 * Obtains a localized string.
 */

fun getString2(@StringRes resId: Int): String {
    // Resolves against the application Context, so the text follows its configuration rather than
    // any Activity's.
    return AppConfig.application.getString(resId)
}

/**
 * Obtains a localized & formatted string.
 */
fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String {
    // The spread passes each arg separately. Without *, the whole array would fill a single format
    // slot.
    return AppConfig.application.getString(resId, *args)
}

/**
 * Derives a service's name from the first implemented interface whose name contains "Service",
 * else from the simple name of its class.
 */
fun <T : BaseService> getServiceName(service: T): String {
    // Lists only interfaces declared directly on the implementation class, in declaration order,
    // not those inherited from superclasses.
    val interfaces = service.javaClass.interfaces
    var serviceName = ""
    for (interfaceClass in interfaces) {
        // Uses contains, and the first match wins. A class directly implementing BaseService
        // therefore gets "BaseService".
        if (interfaceClass.simpleName.contains("Service")) {
            serviceName = interfaceClass.simpleName
            break
        }
    }

    if (serviceName.isEmpty()) {
        val implClass: Class<out T> = service.javaClass
        // Fallback: simple name of the implementation
        serviceName = implClass.simpleName
    }
    return serviceName
}

/** Returns the application Context */
fun getContext(): Context {
    return AppConfig.application
}
