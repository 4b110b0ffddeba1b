/*
 * Shows a bottom sheet with share, report and cancel. Share and report each dismiss first and then
 * run their callback, while cancel only dismisses. The report button runs the callback stored by
 * setOnCancelClick; the cancel button never calls it. Callbacks are read at click time, so they
 * may be set any time before the tap.
 */
package com.norteria.easydriving.mod_main.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogShareReportOperateBinding

/**
 * 直播间“更多”：分享此直播、举报，取消只关闭弹窗
 */
class ShareReportDialog : DialogFragment() {

    private lateinit var mBinding: DialogShareReportOperateBinding
    private var onShareClick: (() -> Unit)? = null
    /**
     * Set through setOnCancelClick and run only from the report button, after the dismiss request.
     */
    private var onCancelClick: (() -> Unit)? = null

    fun setOnShareClick(onShareClick: () -> Unit) {
        this.onShareClick = onShareClick
    }

    /** 举报 */
    fun setOnCancelClick(onCancelClick: () -> Unit) {
        this.onCancelClick = onCancelClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogShareReportOperateBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Bottom gravity with full width places the dialog along the lower edge of the screen.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.share.setOnClickListener {
            // Dismissal is requested before the callback runs, so a callback that opens other UI
            // does so after this sheet has been asked to close.
            dismissAllowingStateLoss()
            onShareClick?.invoke()
        }
        mBinding.report.setOnClickListener {
            dismissAllowingStateLoss()
            onCancelClick?.invoke()
        }
    }
}
