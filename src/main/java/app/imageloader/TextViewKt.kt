/*
 * TextView and EditText helpers for enabling a view once its inputs are filled, margins, password
 * input types, paint flags, compound drawables, indentation, keyword highlighting and width
 * conversion. setTextItems and joinSpanItems turn SpanBuilder lists into one spanned string,
 * applying each builder's spans over that builder's whole content. setTextItems also sets the
 * movement method that click spans need.
 */
package app.imageloader

import android.graphics.Paint
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import app.ui.listener.TextChangeListener

/**
 *@description : 当所有EditText都有内容时才能点击
 *@param : editText
 */
fun TextView.setEnabledWhenFilled(vararg editText: EditText) {
    // Sets the state at once, then re-checks on each text change in any listed field; with no
    // fields given, the view stays enabled.
    isEnabled = editText.none { it.text.isEmpty() }
    editText.forEach {
        it.addTextChangedListener(object : TextChangeListener {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Starts enabled and switches off as soon as any field is empty, so a later filled
                // field cannot override an earlier empty one.
                isEnabled = true
                editText.forEach { text ->
                    if (text.isEmpty()) {
                        isEnabled = false
                    }
                }
            }
        })
    }
}


/**
 * 裁掉空格的 text
 */
fun TextView.trimmedText(): String {
    return text.toString().trim()
}

/**
 * 获取左边距
 */
fun TextView.getLeftMargin(): Int {
    // The cast fails if the layout params are null or are not margin params.
    val p = layoutParams as ViewGroup.MarginLayoutParams
    return p.leftMargin
}

/**
 * 设置密码输入
 */
fun TextView.setPasswordInputType() {
    inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}

/**
 * 设置是否伪加粗
 */
fun TextView.setFakeBold(isFakeBold: Boolean) {
    paint.isFakeBoldText = isFakeBold
}

/**
 * 设置可见密码输入
 */
fun TextView.setVisiblePassword() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
}


/**
 * 设置四周的drawable及其间距，全部为空时不做处理
 */
fun TextView.setCompoundDrawables(
        @DrawableRes left: Int? = null,
        @DrawableRes top: Int? = null,
        @DrawableRes right: Int? = null,
        @DrawableRes bottom: Int? = null,
        padding: Int = 0
) {
    val leftDrawable = left?.let { context.getDrawableCompat(it) }
    val topDrawable = top?.let { context.getDrawableCompat(it) }
    val rightDrawable = right?.let { context.getDrawableCompat(it) }
    val bottomDrawable = bottom?.let { context.getDrawableCompat(it) }

    // If every id is null nothing changes, so existing drawables and padding are kept.
    if (leftDrawable == null && topDrawable == null && rightDrawable == null && bottomDrawable == null) {
        return
    }

    // All four sides are replaced together, and a null entry clears its side.
    setCompoundDrawables(
            leftDrawable,
            topDrawable,
            rightDrawable,
            bottomDrawable
    )
    compoundDrawablePadding = padding
}

/**
 * 设置左边距
 */
fun TextView.setLeftMargin(leftMargin: Int) {
    val p = layoutParams as ViewGroup.MarginLayoutParams
    // Only the params object is changed, with no layout request here, so the new margin shows on
    // the next layout pass.
    p.leftMargin = leftMargin
}

/**
 * 设置删除线
 */
fun TextView.setStrikeThrough() {
    // Assigning flags replaces every other paint flag, so anti-aliasing or an underline set
    // earlier is dropped.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * 设置删除线并抗锯齿
 */
fun TextView.setStrikeThroughAntiAlias() {
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

/**
 * 拼接多个SpanBuilder后设置为text
 **/
fun TextView.setTextItems(vararg items: SpanBuilder) {
    val result = SpannableStringBuilder()
    items.forEach { span ->
        val spans = span.spans
        // A builder without spans adds its content unstyled.
        if (spans.isNullOrEmpty()) {
            result.append(SpannableStringBuilder(span.content))
            return@forEach
        }
        val builder = SpannableStringBuilder(span.content)
        spans.forEach { characterStyle ->
            if (characterStyle is ImageSpan) {
                // Blank content is replaced by a placeholder word so that the image span covers at
                // least one character.
                if (span.content.isBlank()) builder.replace(0, builder.length, "图片")
                builder.setSpan(
                        characterStyle,
                        0,
                        builder.length,
                        0
                )
            } else {
                // Clickable spans only receive taps through LinkMovementMethod, and the
                // transparent highlight hides the tint drawn over pressed text.
                if (characterStyle is ClickableSpan) {
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor =
                            ContextCompat.getColor(context, android.R.color.transparent)
                }
                builder.setSpan(
                        characterStyle,
                        0,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        result.append(builder)
    }
    text = result
}

/**
 * 拼接多个SpanBuilder为新的SpannableStringBuilder
 */
fun SpannableStringBuilder.joinSpanItems(vararg items: SpanBuilder): SpannableStringBuilder {
    val result = SpannableStringBuilder()
    items.forEach { span ->
        val spans = span.spans
        if (spans.isNullOrEmpty()) {
            result.append(SpannableStringBuilder(span.content))
            return@forEach
        }
        val builder = SpannableStringBuilder(span.content)
        spans.forEach { characterStyle ->
            if (characterStyle is ImageSpan) {
                if (span.content.isBlank()) builder.replace(0, builder.length, "图片")
                builder.setSpan(
                        characterStyle,
                        0,
                        builder.length,
                        0
                )
            } else {
                builder.setSpan(
                        characterStyle,
                        0,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        result.append(builder)
    }
    return result
}

/**
 * 设置下划线
 */
fun TextView.setUnderline() {
    // Like the strike-through helpers, this replaces all existing paint flags.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
}


/**
 * 设置带缩进的文本
 */
fun TextView.setTextWithIndent(first: Int, rest: Int) {
    val text = trimmedText()
    val span = SpannableString(text)
    // The first line is indented by first pixels and each later line by rest; trimming keeps
    // leading spaces from adding to the indent.
    span.setSpan(LeadingMarginSpan.Standard(first, rest), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    setText(span)
}

/**
 * 清除Paint
 */
fun TextView.clearPaintFlags() {
    // Drops every flag, including anti-aliasing and any strike-through or underline set by the
    // helpers above.
    paint.flags = 0
}

/**
 * 清除图像drawable
 */
fun TextView.clearCompoundDrawables() {
    setCompoundDrawables(null, null, null, null)
}

/**
 * 指定字符着色
 */
fun TextView.highlightKeyword(keyWord: String, @ColorInt color: Int) {
    // The check and the search are case-sensitive; returning on an empty keyword also avoids an
    // endless loop of zero-length matches.
    if (TextUtils.isEmpty(keyWord) || !text.contains(keyWord)) {
        return
    }

    val spannableStr = SpannableStringBuilder(this.text)
    var start = 0
    // Each match moves start past itself, so matches never overlap: "abab" with "ab" colours 0..2
    // and 2..4, then indexOf returns -1 and the loop ends.
    while ((text.indexOf(keyWord, start, false)).apply<Int> {
                start = this
            } in 0..(text.length - 1)) {

        spannableStr.setSpan(
                ForegroundColorSpan(color),
                start,
                (start + keyWord.length),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start += keyWord.length
    }

    text = spannableStr
}

/**
 * Uses the same mapping as toHalfWidth on the view's own text and writes the result back as a
 * plain String, which drops any spans.
 */
fun TextView.toHalfWidthText() {
    val c = this.text.toString().toCharArray()
    for (i in c.indices) {
        if (c[i] == 12288.toChar()) {//全角空格为12288，半角空格为32
            c[i] = 32.toChar()
            continue
        }
        if (c[i] > 65280.toChar() && c[i] < 65375.toChar()) { //其他字符半角(65281-65374)
            c[i] = ((c[i] - 65248).toChar())
        }
    }
    setText(String(c))
}
