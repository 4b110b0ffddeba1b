/*
 * Decides whether a color is light: white gives darkness 0 and is light, while pure red gives
 * 0.701 and is not.
 */
package updater.lib.core.utils

import android.graphics.Color

object ColorUtils {

    /**
     * 亮色判断：按人眼对红绿蓝的敏感度加权，亮度过半为亮色
     */
    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness < 0.5
    }
}
