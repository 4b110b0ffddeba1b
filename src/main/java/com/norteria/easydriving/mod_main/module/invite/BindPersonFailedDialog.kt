/*
 * Centered dialog that shows the text given to setReason and closes when confirm is tapped. The
 * reason is copied into the view once in onViewCreated, so it must be set before the dialog is
 * shown.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogBindPersonFailedBinding

/**
 * 绑定学员失败：显示原因
 */
class BindPersonFailedDialog : DialogFragment() {

    private lateinit var mBinding: DialogBindPersonFailedBinding
    /**
     * Empty by default, in which case the reason line shows nothing.
     */
    private var reason = ""

    fun setReason(reason: String) {
        this.reason = reason
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogBindPersonFailedBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog exists, to give full width and content height.
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.reasonText.text = reason
        // Confirm only dismisses; no callback is run.
        mBinding.confirmText.setOnClickListener { dismissAllowingStateLoss() }
    }
}
