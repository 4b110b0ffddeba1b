/*
 * Exposes the Locale to use; AppConfig's default reads the system locale.
 */
package app.locale

import java.util.Locale

interface LocaleResolver {

    val locale: Locale
}
