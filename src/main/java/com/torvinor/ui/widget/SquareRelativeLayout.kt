package com.torvinor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Grid cell as tall as it is wide.
 */
class SquareRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
