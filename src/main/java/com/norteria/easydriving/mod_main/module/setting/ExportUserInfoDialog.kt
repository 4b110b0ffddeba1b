/*
 * Shows a centred, full-width dialog with one text field and hands the typed text to the caller's
 * callback on confirm. The callback must be set through setOnExportCallback before the confirm
 * button is tapped, or the input is dropped. Both buttons close the dialog with
 * dismissAllowingStateLoss.
 */
package com.norteria.easydriving.mod_main.module.setting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogExportUserInfoBinding

/**
 * 导出个人信息：输入接收的邮箱，确定后交给 onExportCallback
 */
class ExportUserInfoDialog : DialogFragment() {

    private lateinit var mBinding: DialogExportUserInfoBinding
    private var onExportCallback: ((email: String) -> Unit)? = null

    fun setOnExportCallback(l: (email: String) -> Unit) {
        onExportCallback = l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without the container and kept in mBinding, which onViewCreated and
        // the click handlers read.
        mBinding = DialogExportUserInfoBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        // The window spans the full screen width, and its height follows the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.closeImage.click {
            dismissAllowingStateLoss()
        }
        mBinding.confirmText.click {
            // The text is passed on as typed, whether empty or not, and the dialog closes either
            // way.
            onExportCallback?.invoke(mBinding.contentEdit.text.toString())
            dismissAllowingStateLoss()
        }
    }
}
