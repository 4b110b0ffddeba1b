/*
 * Shows a centered report form. Confirm passes the typed text to the callback registered by
 * setOnSubmit and then closes, while cancel closes without calling it. The callback is read when
 * confirm is tapped, so it can be set at any point before that tap.
 */
package com.norteria.easydriving.mod_main.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogReportBinding

/**
 * 举报：填写内容后提交，取消只关闭弹窗
 */
class ReportDialog : DialogFragment() {

    private lateinit var mBinding: DialogReportBinding
    /**
     * Null until setOnSubmit is called, in which case confirm only dismisses.
     */
    private var onSubmit: ((content: String) -> Unit)? = null

    fun setOnSubmit(onSubmit: (content: String) -> Unit) {
        this.onSubmit = onSubmit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogReportBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, after the dialog is shown, to give full width and content height.
        // The ?. chain does nothing when there is no dialog or window.
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.tvConfirm.setOnClickListener {
            // The text is passed untrimmed, so empty or blank input still reaches the callback.
            onSubmit?.invoke(mBinding.etContent.text.toString())
            dismissAllowingStateLoss()
        }
    }
}
