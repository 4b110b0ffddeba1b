/*
 * Shows an editable dialog with a tips line, a text field and positive and negative buttons, and
 * hands the entered text back through listener callbacks. The chained setters only store values,
 * and onCreateView reads them once, so they take effect only if called before the view is created.
 * Confirming with empty input shows a toast and keeps the dialog open. The soft keyboard is
 * requested 300 ms after the view is built, and that request is cancelled in onDestroyView.
 */
package com.norteria.easydriving.mod_base.widgets.dialog.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import app.util.ToastUtil

import com.norteria.easydriving.mod_base.R

/**
 *<pre>
 *  desc     : 通用的可编辑的 Dialog
 *</pre>
 */
class CommonEditDialog : DialogFragment() {

    private var mTvTips: TextView? = null
    private var mTvPositive: TextView? = null
    private var mTvNegative: TextView? = null
    private var mEtContent: EditText? = null

    /**
     * Bound to the looper of the thread that constructs the fragment; used only to post and cancel
     * the keyboard runnable.
     */
    private val mHandler = Handler()

    /**
     * Runs 300 ms after onCreateView to focus the input and ask the input method to show the
     * keyboard; mEtContent is dereferenced with !!, so this depends on onDestroyView removing any
     * pending run.
     */
    private val mShowKeyboardRunnable = Runnable {
        mEtContent!!.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mEtContent, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 底部取消按钮的点击监听器
     */
    private var onNegativeClickListener: OnNegativeClickListener? = null

    /**
     * 底部确定按钮的点击监听器
     */
    private var onPositiveClickListener: OnPositiveClickListener? = null

    /**
     * 提示语
     */
    private var tipsText: String = ""

    /**
     * positive 按钮的提示语
     */
    private var positiveText: String = ""

    /**
     * negative 按钮的提示语
     */
    private var negativeText: String = ""

    /**
     * 控制是否显示提示语
     */
    private var isShowTips: Boolean = true

    /**
     * 设置不显示提示语
     */
    fun hideTips(): CommonEditDialog {
        this.isShowTips = false
        return this
    }

    /**
     * 动态设置negative 按钮的提示语
     */
    fun setNegativeText(text: String): CommonEditDialog {
        this.negativeText = text
        return this
    }

    /**
     * Lambda overload that wraps the lambda in an OnNegativeClickListener, replacing any listener
     * set earlier through either overload.
     */
    fun setOnNegativeClickListener(l: () -> Unit) {
        this.onNegativeClickListener = object : OnNegativeClickListener {
            override fun onClick() {
                l()
            }
        }
    }

    /**
     * Lambda overload that wraps the lambda in an OnPositiveClickListener, replacing any listener
     * set earlier through either overload.
     */
    fun setOnPositiveClickListener(l: (content: String) -> Unit) {
        this.onPositiveClickListener = object : OnPositiveClickListener {
            override fun onTextConfirmed(content: String) {
                l(content)
            }
        }
    }

    /**
     * 动态设置positive 按钮的提示语
     */
    fun setPositiveText(text: String): CommonEditDialog {
        this.positiveText = text
        return this
    }

    /**
     * 动态设置提示语
     */
    fun setTipsText(text: String): CommonEditDialog {
        this.tipsText = text
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root: View = inflater.inflate(R.layout.dialog_common_edit, container, false)

        mTvTips = root.findViewById(R.id.tv_tips)
        mTvPositive = root.findViewById(R.id.tv_positive)
        mTvNegative = root.findViewById(R.id.tv_negative)
        mEtContent = root.findViewById(R.id.et_name)

        // Empty strings leave the layout's own text in place, so each setter overrides the view
        // only when given non-empty text.
        if (!TextUtils.isEmpty(tipsText)) {
            mTvTips?.text = tipsText
        }

        if (!TextUtils.isEmpty(positiveText)) {
            mTvPositive?.text = positiveText
        }

        if (!TextUtils.isEmpty(negativeText)) {
            mTvNegative?.text = negativeText
        }

        if (!isShowTips) {
            mTvTips?.visibility = View.GONE
        }

        mTvPositive?.setOnClickListener {
            onPositiveClick(it)
        }

        mTvNegative?.setOnClickListener {
            onNegativeClick(it)
        }

        // 延迟弹出软键盘，等待输入框完成布局
        mHandler.postDelayed(mShowKeyboardRunnable, 300)
        return root
    }

    override fun onDestroyView() {
        // Cancels a still-pending keyboard request so it cannot run after the views are released.
        mHandler.removeCallbacks(mShowKeyboardRunnable)
        super.onDestroyView()
    }


    /**
     * 设置取消按钮的点击监听器
     */
    fun setOnNegativeClickListener(onNegativeClickListener: OnNegativeClickListener) {
        this.onNegativeClickListener = onNegativeClickListener
    }

    /**
     * 设置确定按钮的点击监听器
     */
    fun setOnPositiveClickListener(onPositiveClickListener: OnPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    interface OnNegativeClickListener {
        fun onClick()
    }

    interface OnPositiveClickListener {
        fun onTextConfirmed(content: String)
    }

    /**
     * 确定按钮的点击事件
     */
    private fun onPositiveClick(view: View?) {
        // Only length zero is rejected, so input such as "  " passes; otherwise the dialog is
        // dismissed first and the listener then receives the text exactly as typed.
        val content = mEtContent!!.text.toString()
        if (content.isEmpty()) {
            ToastUtil.showToast("不能为空")
            return
        } else {
            dismiss()
            onPositiveClickListener?.onTextConfirmed(content)
        }
    }

    /**
     * 取消按钮的点击事件
     */
    private fun onNegativeClick(view: View?) {
        // Dismisses before notifying, so the listener runs while the dialog is already closing;
        // with no listener set, the click just closes it.
        dismiss()
        onNegativeClickListener?.onClick()
    }


}
