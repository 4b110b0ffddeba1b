package com.hjf.lib_core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view of the layouts; no layout sets a typeface on it, so it is a plain text view.
 */
class FontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
