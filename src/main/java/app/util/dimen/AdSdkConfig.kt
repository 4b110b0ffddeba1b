/*
 * Width comes from ScreenSize, as Float or Int; height comes from the given activity's display
 * metrics.
 */
package app.util.dimen

import android.app.Activity
import app.util.ScreenSize

/**
 * 广告 SDK 需要的屏幕尺寸(px)
 */
object AdSdkConfig {

    val screenWidth: Float
        get() = ScreenSize.getWidth().toFloat()

    object ScreenUtil {

        fun screenWidth(): Int = ScreenSize.getWidth()

        fun screenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
    }
}
