package com.torvinor.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * Title bar of the image picker screens.
 */
class ToolBarPro(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs)
