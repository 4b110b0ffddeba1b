package com.torvinor.imagepicker.ui.preview

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Pager of the image preview.
 */
class HackyViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
