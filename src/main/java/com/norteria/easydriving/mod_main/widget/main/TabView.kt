package com.norteria.easydriving.mod_main.widget.main

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Bottom tab bar of the main page.
 */
class TabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
