/*
 * Splits its height into 26 equal cells, draws one centred letter per cell and maps each touch's y
 * coordinate to a cell. The listener fires only when the touched cell changes, so a slide reports
 * each new letter once. Lifting the finger resets the tracking.
 */
package com.norteria.easydriving.mod_main.module.city

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Letter index beside the city list: touching or sliding over a letter reports that letter.
 */
class SideBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * 索引字母 A–Z，自上而下等高排列
     */
    val letters = ('A'..'Z').map { it.toString() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#9e9e9e")
        // 12 sp converted to pixels through scaledDensity, so the letters follow the user's font
        // size.
        textSize = 12 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    /**
     * 当前按住的字母，-1 为未按住
     */
    private var touchIndex = -1

    private var onLetterChangedListener: ((String) -> Unit)? = null

    fun setOnLetterChangedListener(listener: (String) -> Unit) {
        onLetterChangedListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // E.g. a height of 520 px gives 20 px per letter; letter C (index 2) is centred at y = 50
        // before the baseline offset.
        val itemHeight = height.toFloat() / letters.size
        // 文字竖直居中于各自的格子
        val offset = -(paint.fontMetrics.top + paint.fontMetrics.bottom) / 2
        letters.forEachIndexed { index, letter ->
            canvas.drawText(letter, width / 2f, itemHeight * index + itemHeight / 2 + offset, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // E.g. with a height of 520, y = 130 gives 130 / 520 × 26 = 6.5, truncated to 6,
                // which is letter G. Results outside 0..25, such as y at or past the bottom edge,
                // are ignored.
                val index = (event.y / height * letters.size).toInt()
                if (index != touchIndex && index in letters.indices) {
                    touchIndex = index
                    onLetterChangedListener?.invoke(letters[index])
                }
            }
            // Reset so that touching the same letter after lifting reports it again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchIndex = -1
        }
        // The event is always consumed, so MOVE events keep arriving after DOWN.
        return true
    }
}
