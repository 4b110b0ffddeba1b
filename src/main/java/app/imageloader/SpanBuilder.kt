/*
 * Fluent holder that pairs one piece of text with the character styles to apply over it; each add
 * method appends one span and returns the same builder for chaining. setTextItems and
 * joinSpanItems later read content and spans, apply every collected span across the whole of
 * content, and join several builders into one string.
 */
package app.imageloader

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.annotation.ColorInt

class SpanBuilder(var content: String) {
        /**
         * Kept in insertion order and read directly by setTextItems and joinSpanItems.
         */
        val spans = ArrayList<CharacterStyle>()

        fun addSpan(span: CharacterStyle): SpanBuilder {
            spans.add(span)
            return this
        }

        fun addClickSpan(
                @ColorInt textColor: Int? = null,
                underline: Boolean = false,
                onClick: ((view: View) -> Unit)? = null
        ): SpanBuilder {
            spans.add(
                    ClickSpan(
                            textColor,
                            underline,
                            onClick
                    )
            )

            return this
        }

        fun addDrawable(drawable: Drawable): SpanBuilder {
            spans.add(DrawableSpan(drawable))
            return this
        }

        fun addBackgroundColor(@ColorInt backgroundColor: Int): SpanBuilder {
            spans.add(BackgroundColorSpan(backgroundColor))
            return this
        }

        fun addForegroundColor(@ColorInt foregroundColor: Int): SpanBuilder {
            spans.add(ForegroundColorSpan(foregroundColor))
            return this
        }

        fun addAbsoluteSize(size: Int, dip: Boolean): SpanBuilder {
            spans.add(AbsoluteSizeSpan(size, dip))
            return this
        }

        /**
         * The default 0 is Typeface.NORMAL, and values can be combined, e.g. 3 for bold plus
         * italic.
         */
        fun addStyle(style: Int = 0): SpanBuilder {
            // 1 for Typeface.BOLD., 2 for Typeface.ITALIC
            spans.add(StyleSpan(style))
            return this
        }

        fun addTypeface(typeface: Typeface): SpanBuilder {
            spans.add(TypefaceSpan(typeface))
            return this
        }
    }
