/*
 * Holds one plain string key naming the status bar height.
 */
package app.ui.statusbar

object StatusBarHeightKey {
    /**
     * 状态栏高度的唯一标识
     */
    val statusBarHeightKey = "status_bar_height"

}
