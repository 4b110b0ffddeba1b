/*
 * Lists nine accent colors numbered 0 to 8, each with a style resource field. fromValue maps an
 * integer back to its color.
 */
package app.settings.model

import androidx.annotation.StyleRes

enum class ThemeColor(
    val value: Int,
    @StyleRes val themeRes: Int
) {
    /**
     * All nine entries carry the same themeRes, so that field does not tell them apart.
     */
    DEFAULT(0, -1),
    RED(1, -1),
    ORANGE(2, -1),
    YELLOW(3, -1),
    GREEN(4, -1),
    CYAN(5, -1),
    BLUE(6, -1),
    DARK_BLUE(7, -1),
    PURPLE(8, -1),;

    companion object {
        fun fromValue(value: Int): ThemeColor? = when (value) {
            0 -> DEFAULT
            1 -> RED
            2 -> ORANGE
            3 -> YELLOW
            4 -> GREEN
            5 -> CYAN
            6 -> BLUE
            7 -> DARK_BLUE
            8 -> PURPLE
            else -> null
        }
    }
}
