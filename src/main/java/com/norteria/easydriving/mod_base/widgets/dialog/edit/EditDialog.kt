/*
 * A dialog fragment that shows a title, a single text input and a positive and a negative button.
 * The setters only store strings and listeners in fields. onCreateView later inflates the layout,
 * copies each non-empty string into its view and wires the buttons. So the setters must be called
 * before the view is created, and later calls do not change a dialog already on screen. The lambda
 * and interface forms of each listener setter write the same field, so whichever is called last
 * wins.
 */
package com.norteria.easydriving.mod_base.widgets.dialog.edit

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_base.R

/**
 * 可以编辑的dialog
 */
class EditDialog : DialogFragment() {
    private var tvPositive: TextView? = null
    private var tvNegative: TextView? = null
    private var tvTitle: TextView? = null
    /**
     * Read by the positive lambda at click time. Before onCreateView it is null, and then the
     * lambda receives the string "null".
     */
    private var etContent: EditText? = null//编辑输入框

    private var positiveClickListener: OnPositiveClickListener? = null //确认点击监听
    private var negativeClickListener: OnNegativeClickListener? = null //取消点击监听

    /**
     * An empty string means the layout's own text is kept, because onCreateView applies only
     * non-empty values.
     */
    private var titleText: String = ""
    private var positiveText: String = ""
    private var negativeText: String = ""
    private var editText: String = ""

    /**
     * 设置标题文字
     * @param text String 文本
     * @return EditDialog dialog
     */
    fun setTitle(text: String): EditDialog {
        this.titleText = text
        return this
    }

    /**
     * 设置默认输入的文本
     * @param text String 默认输入的文本
     * @return EditDialog dialog
     */
    fun setEditText(text: String): EditDialog {
        this.editText = text
        return this
    }

    /**
     * 设置确认文本
     * @param text String 确认文本
     * @return EditDialog
     */
    fun setPositiveText(text: String): EditDialog {
        this.positiveText = text
        return this
    }

    /**
     * 设置取消文本
     * @param negativeText String 取消文本
     * @return EditDialog dialog
     */
    fun setNegativeText(negativeText: String): EditDialog {
        this.negativeText = negativeText
        return this
    }

    /**
     * 设置确认的点击监听(带输入框)
     * @param l Function1<String, Unit>
     */
    fun setOnPositiveClickListener(l: (content: String) -> Unit) {
        // Wraps the lambda so that, on each click, it receives the input's current text rather
        // than the text given to setEditText.
        positiveClickListener = object : OnPositiveClickListener {
            override fun onClick() {
                l.invoke(etContent?.text.toString())
            }
        }
    }

    fun setOnNegativeClickListener(l: () -> Unit) {
        negativeClickListener = object : OnNegativeClickListener {
            override fun onClick() {
                l.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog is only non-null when the fragment is shown as a dialog. The window gets a
        // transparent background so that only the layout's own background shows.
        val dialog: Dialog = dialog!!
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_edit, container, false)
        tvPositive = view.findViewById(R.id.tv_positive)
        tvNegative = view.findViewById(R.id.tv_negative)
        etContent = view.findViewById(R.id.et_content)
        tvTitle = view.findViewById(R.id.tv_title)
        if (!TextUtils.isEmpty(positiveText)) {
            tvPositive?.text = positiveText
        }
        if (!TextUtils.isEmpty(negativeText)) {
            tvNegative?.text = negativeText
        }
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle?.text = titleText
        }
        if (!TextUtils.isEmpty(editText)) {
            etContent?.setText(editText)
        }

        // The positive button does not dismiss the dialog, so the listener must call dismiss
        // itself if the dialog should close.
        tvPositive?.setOnClickListener {
            positiveClickListener?.onClick()
        }
        tvNegative?.setOnClickListener {
            // The dialog is dismissed before the negative listener runs, and a click with no
            // listener still closes it.
            dismiss()
            negativeClickListener?.onClick()
        }
        return view
    }

    fun setOnNegativeClickListener(onNegativeClickListener: OnNegativeClickListener) {
        this.negativeClickListener = onNegativeClickListener
    }

    fun setOnPositiveClickListener(onPositiveClickListener: OnPositiveClickListener) {
        this.positiveClickListener = onPositiveClickListener
    }

    interface OnPositiveClickListener {
        fun onClick()
    }

    interface OnNegativeClickListener {
        fun onClick()
    }

}
