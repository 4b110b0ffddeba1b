/*
 * Declares a locale-aware load and save for named resource files, plus a shared category file
 * name.
 */
package app.share2

import java.lang.reflect.Type
import java.util.Locale

interface ResourceLoader {
    fun <T> load(fileName: String, locale: Locale?, typeOfT: Type): T?
    fun save(fileName: String, locale: Locale?, data: Any)

    companion object {
        const val CATEGORY_FILE = "category.json"
    }
}
