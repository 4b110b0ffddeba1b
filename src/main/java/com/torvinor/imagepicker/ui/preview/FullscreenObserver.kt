/*
 * Property delegate that shows or hides the preview's toolbar and selection bar, and switches the
 * window's fullscreen mode, on each assignment.
 */
package com.torvinor.imagepicker.ui.preview

import common.ui.kit.view.hide
import common.ui.kit.view.show
import ui.window.StatusBarUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FullscreenObserver(
    initialValue: Boolean,
    private val activity: ImagePreviewActivity
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // True shows both bars and clears fullscreen, while false hides them and sets fullscreen,
        // so the value tracks whether the bars are visible.
        if (newValue) {
            activity.binding.toolBar.show()
            activity.binding.selectBarLayout.show()
            StatusBarUtils.clearFullScreen(activity.window)
        } else {
            activity.binding.toolBar.hide()
            activity.binding.selectBarLayout.hide()
            StatusBarUtils.setFullScreen(activity.window)
        }
    }
}
