/*
 * Lists the color themes, each pairing a stored integer with a name string and a color resource;
 * fromValue maps a stored integer back to its entry.
 */
package app.settings.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.hjf.lib_repository.R

enum class ColorTheme(
    val value: Int,
    @StringRes val nameRes: Int,
    @ColorRes val colorRes: Int
) {
    DEFAULT(
        0,
        R.string.module_setting_theme_default,
        android.R.color.transparent
    ),
    DEEPDARK(
        1,
        R.string.module_setting_theme_deep_dark,
        android.R.color.transparent
    );

    companion object {

        /**
         * Any integer other than 0 or 1 gives null, so callers must choose their own fallback.
         */
        fun fromValue(value: Int): ColorTheme? = when (value) {
            0 -> DEFAULT
            1 -> DEEPDARK
            else -> null
        }
    }
}
