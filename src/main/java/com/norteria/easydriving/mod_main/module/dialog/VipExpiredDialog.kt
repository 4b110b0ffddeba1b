/*
 * Shows a centered reminder. Confirm routes to the renewal page with a VipResource extra and
 * closes; the close icon only dismisses. The dialog holds no state and takes no callbacks, so the
 * caller is not told which button was tapped.
 */
package com.norteria.easydriving.mod_main.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.route.nav.ArouterNavigator
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogVipExpiredBinding

/**
 * 会员已过期的提醒：“立即续费”打开续费页，关闭按钮只关闭弹窗
 */
class VipExpiredDialog : DialogFragment() {

    private lateinit var mBinding: DialogVipExpiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogVipExpiredBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // Full width and content height, set once the dialog is shown in onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.tvConfirm.setOnClickListener {
            // VipResource is always 1 here, whichever screen showed the dialog.
            ArouterNavigator.navigate("/vip/VipRenewalActivity", Bundle().apply { putInt("VipResource", 1) })
            // The state-loss variant lets the dismissal go through even if the host has already
            // saved its state.
            dismissAllowingStateLoss()
        }
    }
}
