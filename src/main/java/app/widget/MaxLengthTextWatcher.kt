/*
 * Caps an EditText's length. Before each edit it stores the text and the edit's start. If the edit
 * makes the text longer than maxLength, the watcher is removed, the stored text is put back, and
 * the watcher is added again so setText cannot re-enter. The optional listener is told either that
 * the cap was reached or what the new length is.
 */
package app.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaxLengthTextWatcher(
    private val editText: EditText,
    private val maxLength: Int = 100,
    private var listener : MaxLengthListener? = null,
) : TextWatcher {

    /**
     * 用于回退的变量
     */
    private var previousText: String? = null
    private var cursorPosition = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
        cursorPosition = start
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Example: with maxLength 100, pasting 5 characters into 98 gives 103, so the 98-character
     * text returns and the cursor goes to the paste position.
     */
    override fun afterTextChanged(s: Editable?) {
        val currentLength = s.toString().length
        if (currentLength > maxLength) {
            //达到最大字数，此时回退上一布编辑的内容
            //防止监听在此无限循环
            editText.removeTextChangedListener(this)
            // 恢复到编辑前的文本
            editText.setText(previousText)
            editText.addTextChangedListener(this)

            // 恢复光标
            editText.setSelection(cursorPosition)
            listener?.onMaxLengthReached(maxLength)
        } else {
            listener?.onLengthChanged(currentLength, maxLength)
        }
    }

    /**
     * 输入字数监听器
     */
    interface MaxLengthListener {

        /**
         * 达到最大字数
         */
        fun onMaxLengthReached(maxLength: Int)

        /**
         * 长度变更，没有达到字数限制
         */
        fun onLengthChanged(currentLength: Int, maxLength: Int)
    }
}
