/*
 * Decides whether a tap runs a single-click or double-click action, using top-level state shared
 * by every caller, and adds helpers that read the always-finish-activities global setting and
 * classify a color as light.
 */
@file:JvmName("ClickGuard")

package app.imageloader

import android.content.ContentResolver
import android.provider.Settings
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private var lastClickTime = 0L
private var isFinished = false
private var isDoubleClickHandling = false

// Within the interval since the last single click, a click counts as a double click
fun doubleClick(singleClick: () -> Unit, doubleClick: () -> Unit, interval: Long = 1000L) {
    // A tap more than interval ms after the last single click, or after the reset to 0, starts a
    // new single click.
    if (System.currentTimeMillis() - lastClickTime > interval) {
        // isFinished drops repeat single taps for 300 ms.
        if (isFinished){
            return
        }
        isFinished = true
        singleClick.invoke()
        lastClickTime = System.currentTimeMillis()
        MainScope().launch {
            delay(300)
            isFinished = false
        }
    }else{
        MainScope().launch {
            if (isDoubleClickHandling)
                return@launch
            isDoubleClickHandling = true
            doubleClick.invoke()
            delay(301)
            isFinished = false
            // Zeroing the time makes the next tap a single click again.
            lastClickTime = 0L
            isDoubleClickHandling = false
        }
    }
}

fun ContentResolver.isAlwaysFinishActivitiesEnabled(): Boolean {
    val value = Settings.Global.getInt(
        this,
        Settings.Global.ALWAYS_FINISH_ACTIVITIES,
        0
    )
    return value == 1
}

fun isLightColor(color: Int): Boolean {
    return ColorUtils.calculateLuminance(color) >= 0.5  // 亮度>=0.5算浅色
}
