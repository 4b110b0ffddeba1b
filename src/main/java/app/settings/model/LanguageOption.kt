/*
 * Lists the language choices, each with a stored integer, a name string and an optional Locale;
 * fromValue maps the integer back to its entry.
 */
package app.settings.model

import androidx.annotation.StringRes
import com.hjf.lib_repository.R
import java.util.Locale

enum class LanguageOption(
    val value: Int,
    @StringRes val nameRes: Int,
    val locale: Locale?
) {
    /**
     * The only entry whose locale is null, so callers must handle null before they apply a locale.
     */
    FOLLOW_SYSTEM(
        0,
        R.string.settings_follow_system,
        null
    ),
    SIMPLIFIED_CHINESE(
        1,
        R.string.settings_language_simplified_chinese,
        Locale.SIMPLIFIED_CHINESE
    ),
    ENGLISH(
        2,
        R.string.settings_language_english,
        Locale.ENGLISH
    );

    companion object {

        /**
         * Values outside 0..2 give null.
         */
        fun fromValue(value: Int): LanguageOption? = when (value) {
            0 -> FOLLOW_SYSTEM
            1 -> SIMPLIFIED_CHINESE
            2 -> ENGLISH
            else -> null
        }
    }
}
