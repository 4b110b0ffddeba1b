/*
 * Changes a view's margins on its current layout params.
 */
package com.common.ui.ext

import android.view.View
import android.view.ViewGroup

/**
 * 设置外边距（px），视图需在带外边距的父布局中
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Throws when the params are not MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    // Reassigning requests a new layout.
    layoutParams = params
}
