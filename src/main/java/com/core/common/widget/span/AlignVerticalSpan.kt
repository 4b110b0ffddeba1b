package com.core.common.widget.span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 图片 span，按 verticalAlignment(ImageSpan 的对齐方式，2 为居中)与文字对齐
 */
class AlignVerticalSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment)
