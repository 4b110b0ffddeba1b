package com.norteria.easydriving.mod_main.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Round countdown of the splash page.
 */
class CircleProgressbar(context: Context, attrs: AttributeSet?) : View(context, attrs)
