/*
 * Lists the day/night choices by stored integer and display-name string; fromValue reverses the
 * integer.
 */
package app.settings.model

import androidx.annotation.StringRes
import com.hjf.lib_repository.R

enum class DayNightMode(val value: Int, @StringRes val nameRes: Int) {
    FOLLOW_SYSTEM(
        0,
        R.string.setting_theme_system
    ),
    LIGHT(
        1,
        R.string.setting_theme_light
    ),
    DARK(
        2,
        R.string.setting_theme_dark
    );

    companion object {
        /**
         * Values outside 0..2 give null.
         */
        fun fromValue(value: Int): DayNightMode? = when (value) {
            0 -> FOLLOW_SYSTEM
            1 -> LIGHT
            2 -> DARK
            else -> null
        }
    }
}
