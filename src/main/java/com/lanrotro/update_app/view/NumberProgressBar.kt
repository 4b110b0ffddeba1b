package com.lanrotro.update_app.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Download progress of the update dialog, a horizontal bar in the theme colour.
 */
class NumberProgressBar(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    fun setProgressTextColor(color: Int) {
        // The bar draws no number, so the text colour has nothing to paint.
    }

    fun setReachedBarColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
    }
}
