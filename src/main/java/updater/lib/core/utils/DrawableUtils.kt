/*
 * Builds a solid-colored GradientDrawable with corner radius radius, in pixels.
 */
package updater.lib.core.utils

import android.graphics.drawable.GradientDrawable

object DrawableUtils {

    /**
     * 纯色圆角背景
     */
    @JvmStatic
    fun createRoundDrawable(radius: Int, color: Int): GradientDrawable = GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        setColor(color)
    }
}
