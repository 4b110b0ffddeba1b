/*
 * Span classes for styled text. Each one changes how the paint draws or measures its range, or
 * reacts to a tap.
 */
package app.imageloader

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * 可点击文字：可选的文字颜色与下划线
 */
class ClickSpan(
    @ColorInt private val textColor: Int?,
    private val underline: Boolean,
    private val onClick: ((view: View) -> Unit)?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // With a null handler a tap does nothing.
        onClick?.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // A null color keeps whatever color the paint already has.
        textColor?.let { ds.color = it }
        // Set in both cases, so false leaves the span without the underline a plain link would
        // get.
        ds.isUnderlineText = underline
    }
}

/**
 * 文字中插入的图片，图片需已设置好 bounds
 */
class DrawableSpan(drawable: Drawable) : ImageSpan(drawable)

/**
 * 指定字体
 */
class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) = apply(ds)

    /**
     * The typeface is applied while measuring too, so widths and line breaks match the drawn
     * glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
