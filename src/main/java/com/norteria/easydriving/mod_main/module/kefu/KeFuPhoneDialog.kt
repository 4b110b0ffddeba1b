/*
 * A centred, full-width dialog that shows the customer service phone number taken from its
 * arguments. The copy button puts the number on the clipboard, shows a toast and dismisses the
 * dialog, and the close icon dismisses it. newInstance stores the number in the arguments so it is
 * still available after the fragment is recreated.
 */
package com.norteria.easydriving.mod_main.module.kefu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.util.ToastUtil
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogKefuPhoneBinding

/**
 * 客服电话，可复制
 */
class KeFuPhoneDialog : DialogFragment() {

    private lateinit var mBinding: DialogKefuPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so that DialogStyle applies to its window.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent container; the window size is set later in onStart.
        mBinding = DialogKefuPhoneBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, when it exists: full width, height wrapping the content.
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty string, which is then both shown and copied.
        val phone = requireArguments().getString("phone").orEmpty()
        mBinding.phoneText.text = phone
        mBinding.copyText.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("phone", phone))
            ToastUtil.showToast("已复制")
            // dismissAllowingStateLoss lets the dismissal go ahead even if the activity state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        mBinding.closeImage.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        /**
         * The only intended way to create this dialog, because onViewCreated requires arguments to
         * be set.
         */
        fun newInstance(phone: String) = KeFuPhoneDialog().apply {
            arguments = Bundle().apply { putString("phone", phone) }
        }
    }
}
