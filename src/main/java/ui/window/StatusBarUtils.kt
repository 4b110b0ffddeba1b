/*
 * Switches system bar appearance for a window through decorView.systemUiVisibility and the
 * window's flags. The light-icon helpers OR in or mask out a single flag and keep the other bits.
 * setStatusBarColor (on M and up), setTransparentStatusBar and setTranslucentStatusAndNav assign
 * the whole visibility value, which drops any light-icon flag set earlier. Call the light-icon
 * helpers after those three. Nullable window arguments make a call a no-op on null, while the
 * full-screen pair take a non-null window and edit layout-params flags instead.
 */
package ui.window

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * 状态栏工具类
 */
object StatusBarUtils {

    //设置状态栏深色浅色切换
    /**
     * 设置SystemUI状态栏为黑色图标
     * window的状态栏显示区域
     *
     *
     */
    fun setLightStatusBar(window: @JvmSuppressWildcards Window?) {
        // Light status-bar icons exist from API 23, so older versions return without change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView: @JvmSuppressWildcards View? = window?.decorView
        if (decorView == null) return
        val vis = decorView.systemUiVisibility
        // OR keeps the other visibility bits: a value holding LAYOUT_STABLE keeps it and gains
        // LIGHT_STATUS_BAR.
        decorView.systemUiVisibility = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 状态栏黑色字体
    }

    /**
     * 设置SystemUI状态栏为白色图标
     * window的状态栏显示区域
     *
     *
     */
    fun clearLightStatusBar(window: @JvmSuppressWildcards Window?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView: @JvmSuppressWildcards View? = window?.decorView
        if (decorView == null) return
        val vis = decorView.systemUiVisibility
        // Masking with the inverted flag clears just that bit and leaves the value unchanged if
        // the bit was not set.
        decorView.systemUiVisibility =
            vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() // 状态栏白色字体
    }

    /**
     * 设置SystemUI导航栏为黑色图标
     * window的状态栏显示区域
     *
     *
     */
    fun setLightNavigationBar(window: @JvmSuppressWildcards Window?) {
        // Same pattern as setLightStatusBar, applied to the navigation-bar light flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView: @JvmSuppressWildcards View? = window?.decorView
        if (decorView == null) return
        val vis = decorView.systemUiVisibility
        decorView.systemUiVisibility =
            vis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR // 导航栏泰黑色字体
    }

    /**
     * 设置SystemUI导航栏为白色图标
     * window的状态栏显示区域
     *
     *
     */
    fun clearLightNavigationBar(window: @JvmSuppressWildcards Window?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView: @JvmSuppressWildcards View? = window?.decorView
        if (decorView == null) return
        val vis = decorView.systemUiVisibility
        // Clears only the navigation-bar light flag and keeps every other bit.
        decorView.systemUiVisibility =
            vis and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv() // 导航栏泰白色字体
    }

    /**
     * 设置状态栏颜色
     * window的状态栏显示区域
     * color  状态栏颜色值（int值）
     *
     *
     */
    fun setStatusBarColor(window: @JvmSuppressWildcards Window?, @ColorInt color: Int) {
        if (window == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // statusBarColor takes effect only with DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // TRANSLUCENT_STATUS cleared, so both flag changes come before the color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //SYSTEM_UI_FLAG_LAYOUT_STABLE表示在activity引导层能完全显示出来 contentView
            val decorView = window.decorView
            // This replaces the whole visibility value and drops any light-icon flag, so on M and
            // up call setLightStatusBar after this.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        } else {
            // Below M the same window flags are set, but systemUiVisibility is left as it was.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor = color
        }
    }

    /**
     * 设置状态栏颜色为透明 contentView延伸到状态栏 状态栏 文字颜色恢复默认
     * window的状态栏显示区域
     * null检查
     *
     */
    fun setTransparentStatusBar(window: @JvmSuppressWildcards Window?) {
        if (window == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From M, content goes under the bar through the visibility flags below, so the
            // translucent flag is cleared; older versions add it instead.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            //需要设置这个flag contentView才能延伸到状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        //SYSTEM_UI_FLAG_LAYOUT_STABLE表示在activity引导层能完全显示出来 contentView
        val decorView = window.decorView
        // LAYOUT_FULLSCREEN lets content draw behind the status bar and LAYOUT_STABLE keeps the
        // insets steady. The assignment also drops any light-icon flags.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 设置状态栏和导航栏颜色透明，和默认的图标颜色，并且视图延伸到状态栏
     * @param window window
     */
    fun setTranslucentStatusAndNav(window: @JvmSuppressWildcards Window?) {
        if (window == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        // The bar colors are set only from LOLLIPOP on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏和导航栏颜色为透明
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT
        }
        //SYSTEM_UI_FLAG_LAYOUT_STABLE表示在activity引导层能完全显示出来 contentView
        val decorView = window.decorView
        // Adding LAYOUT_HIDE_NAVIGATION makes content extend behind the navigation bar too, and
        // this assignment overwrites earlier visibility flags.
        decorView.systemUiVisibility =
            ((View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION))
        // The transparent bar colors set above are drawn only while this flag is present.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * 给window设置进入全屏
     */
    fun setFullScreen(window: Window) {
        val params = window.attributes
        // Read-modify-write keeps the other layout flags, and reassigning attributes pushes the
        // change to the window.
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = params
    }

    /**
     * 给window清除全屏
     */
    fun clearFullScreen(window: Window) {
        val params = window.attributes
        // Clears only FLAG_FULLSCREEN and leaves the other flags as they were.
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = params
    }
}
