package com.norteria.easydriving.mod_main.widget.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Guide overlay of the main page.
 */
class GuideBView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
