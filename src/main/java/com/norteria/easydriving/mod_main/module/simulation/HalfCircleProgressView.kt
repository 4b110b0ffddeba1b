package com.norteria.easydriving.mod_main.module.simulation

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Half-circle score gauge of the exam result page.
 */
class HalfCircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs)
