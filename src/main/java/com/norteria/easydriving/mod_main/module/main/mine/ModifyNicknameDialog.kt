/*
 * Full-width nickname dialog placed in the center of the screen. The caller sets the confirm
 * callback before showing it; confirm passes the raw input to the callback and closes, while
 * cancel only closes.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogModifyNicknameBinding

/**
 * 修改昵称弹窗，确定后把输入的昵称交给 onNicknameConfirm
 */
class ModifyNicknameDialog : DialogFragment() {

    private lateinit var mBinding: DialogModifyNicknameBinding
    /**
     * The callback is a plain field and is not saved in any Bundle, so after recreation it is null
     * and confirm only closes the dialog.
     */
    private var onNicknameConfirm: ((nickname: String) -> Unit)? = null

    fun setOnNicknameConfirm(l: (nickname: String) -> Unit) {
        onNicknameConfirm = l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogModifyNicknameBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, once the dialog exists; the binding is inflated without
        // a parent.
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvCancel.click {
            dismissAllowingStateLoss()
        }
        mBinding.tvConfirm.click {
            // The text is passed unchanged, empty or blank input included, with no checks here.
            onNicknameConfirm?.invoke(mBinding.etNickname.text.toString())
            // Allowing state loss lets the dialog close even after the activity has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }
}
