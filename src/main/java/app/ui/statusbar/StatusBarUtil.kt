/*
 * Adjusts a Window's system bars through decorView.systemUiVisibility bits and
 * WindowManager.LayoutParams flags. The four light-bar helpers OR in or mask out a single bit and
 * keep the others. They do nothing below API 23 or when the window is null. The translucent and
 * transparent helpers assign systemUiVisibility outright, which drops any light flag set earlier.
 * Call the light-bar helpers after them, not before.
 */
package app.ui.statusbar

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt

object StatusBarUtil {

    /**
     * 清除导航栏亮色(针对M以上，该方法会使导航栏字体及图标变为灰色)
     */
    fun clearLightNavigationBar(window: Window?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //如果API过低，直接返回
            return
        }
        val decorView = window?.decorView ?: return
        var systemVis = decorView.systemUiVisibility
        // inv() plus and clears only one bit: LAYOUT_STABLE | LIGHT_NAVIGATION_BAR becomes
        // LAYOUT_STABLE.
        systemVis = systemVis and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        decorView.systemUiVisibility = systemVis
    }

    /**
     * 清除状态栏亮色(针对M以上，该方法会使状态栏字体及图标变为灰色)
     */
    fun clearLightStatusBar(window: Window?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //如果API过低，直接返回
            return
        }
        val decorView = window?.decorView ?: return
        var systemVis = decorView.systemUiVisibility
        systemVis = systemVis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        decorView.systemUiVisibility = systemVis
    }

    /**
     * 设置导航栏亮色(针对M以上，该方法会使导航栏字体及图标变为黑色)
     */
    fun setLightNavigationBar(window: Window?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //如果API过低，直接返回
            return
        }
        val decorView = window?.decorView ?: return
        var systemVis = decorView.systemUiVisibility
        // or sets the bit and leaves the other flags alone; calling this twice changes nothing
        // further.
        systemVis = systemVis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        decorView.systemUiVisibility = systemVis
    }

    /**
     * 设置状态栏亮色(针对M以上，该方法会使状态栏字体及图标变为黑色)
     */
    fun setLightStatusBar(window: Window?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //如果API过低，直接返回
            return
        }
        val decorView = window?.decorView ?: return
        var systemVis = decorView.systemUiVisibility
        systemVis = systemVis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = systemVis
    }

    /**
     * 开启全面屏
     */
    fun enableFullScreen(window: Window) {
        val params = window.attributes
        // Reassigning attributes is what applies the changed flags to the window.
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = params
    }

    /**
     * 设置状态栏颜色
     */
    fun setTranslucentStatusBar(window: Window?, @ColorInt statusBarColor: Int) {
        if (window == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // statusBarColor is honored only when TRANSLUCENT_STATUS is cleared and
            // DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both branches do this before setting the
            // colour.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Plain assignment replaces the whole bitset, clearing any light status bar or
            // fullscreen layout bits.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
        }
    }

    /**
     * 设置透明状态栏
     */
    fun setTransparentStatusBar(window: Window?) {
        if (window == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            // Below API 23 the system translucent flag is used instead of clearing it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // reported insets steady; this assignment also discards the light-bar bits.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.run {
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * 设置透明导航栏和设置透明状态栏
     */
    fun setTransparentSystemBars(window: Window?) {
        if (window == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        window.run {
            navigationBarColor = Color.TRANSPARENT
            statusBarColor = Color.TRANSPARENT
        }
        // HIDE_NAVIGATION layout extends content under the navigation bar as well; this overwrites
        // any earlier visibility bits.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * 关闭全面屏
     */
    fun disableFullScreen(window: Window) {
        val params = window.attributes
        // Masks out only FLAG_FULLSCREEN, undoing enableFullScreen and keeping every other window
        // flag.
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = params
    }
}
