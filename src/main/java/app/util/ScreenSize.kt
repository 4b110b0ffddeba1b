/*
 * Reports the screen width and height in pixels from the system-wide display metrics.
 */
package app.util

import android.content.res.Resources

object ScreenSize {

    fun getWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }
}
