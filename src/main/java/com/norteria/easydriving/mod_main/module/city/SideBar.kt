package com.norteria.easydriving.mod_main.module.city

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Letter index beside the city list.
 */
class SideBar(context: Context, attrs: AttributeSet?) : View(context, attrs)
