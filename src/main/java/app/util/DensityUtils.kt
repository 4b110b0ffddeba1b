/*
 * Converts between dp, sp and pixels using display density, taken from the application, from a
 * given Context or from the system resources.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import com.norteria.easydriving.mod_base.base.app.BaseApplication

object DensityUtils {

    fun dpToPx(dpValue: Float): Int {
        val scale: Float = BaseApplication.instance.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest value for non-negative input; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dpToPxSystem(dpValue: Float): Int {
        // Resources.getSystem gives system-wide metrics, so density changes in the application's
        // own configuration are not reflected.
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun pxToDp(pxValue: Float): Int {
        val scale = BaseApplication.instance.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }


    fun pxToDp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun pxToSp(pxValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so sp results change with it.
        val fontScale = BaseApplication.instance.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    fun spToPx(spValue: Float): Int {
        val fontScale = BaseApplication.instance.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
