package com.torvinor.imagepicker.ui.preview2

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Pager of the second image preview.
 */
class DragViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
