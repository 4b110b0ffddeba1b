/*
 * Converts between dp, sp and pixels. It uses the display density for dp and the font-scaled
 * density for sp, and reads these from an Application, a Context or the system resources. Each
 * result is rounded to a whole number.
 */
package app.util.dimen

import android.app.Application
import android.content.Context
import android.content.res.Resources

object DensityConverter {
    fun dpToPx(application: Application, dpValue: Float): Int {
        val density = application.resources.displayMetrics.density
        // For positive values, adding 0.5 before truncating rounds half up. For example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * density + 0.5f).toInt() // 四舍五入
    }

    fun spToPx(application: Application, spValue: Float): Int {
        // scaledDensity includes the user's font scale, so sp results change when the font size
        // setting changes.
        val scaledDensity = application.resources.displayMetrics.scaledDensity
        return (spValue * scaledDensity + 0.5f).toInt() // 四舍五入
    }

    fun pxToDp(application: Application, pxValue: Float): Int {
        val density = application.resources.displayMetrics.density
        return (pxValue / density + 0.5f).toInt() // 四舍五入
    }

    fun pxToSp(application: Application, pxValue: Float): Int {
        val scaledDensity = application.resources.displayMetrics.scaledDensity
        return (pxValue / scaledDensity + 0.5f).toInt() // 四舍五入
    }

    fun dpToPxWithContext(context: Context, dpValue: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dpValue * density + 0.5f).toInt()
    }

    fun dpToPxSystem(dpValue: Float): Int {
        // The system resources give the system display metrics, not those of any app context or
        // its configuration.
        val density = Resources.getSystem().displayMetrics.density
        return (dpValue * density + 0.5f).toInt()
    }

    fun pxToDpWithContext(context: Context, pxValue: Float): Int {
        val density = context.resources.displayMetrics.density
        return (pxValue / density + 0.5f).toInt()
    }

}
