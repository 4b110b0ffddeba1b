/*
 * Shows a bottom sheet whose four rows each call choose with a fixed type number. choose writes
 * the type to config through setDriverType, then notifies onDriverTypeChoice and dismisses. The
 * tick shown on open comes from config.loginType, read once in onViewCreated. The close icon
 * dismisses without changing anything or firing the callback.
 */
package com.norteria.easydriving.mod_main.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogDriverTypeChoiceBinding
import e.h0.a.user.UserManager

/**
 * 驾照类型选择：1 小车(C1)、2 客车(A1)、3 货车(A2)、4 摩托车(D)，选中后保存为当前驾照类型
 */
class DriverTypeChoiceDialog : DialogFragment() {

    private lateinit var mBinding: DialogDriverTypeChoiceBinding

    /**
     * 选择后回调，参数为新的驾照类型
     */
    var onDriverTypeChoice: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created to take effect, hence onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogDriverTypeChoiceBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Window settings go in onStart, when the dialog exists: the sheet sits at the bottom,
        // spans the full width and is as tall as its content.
        val win = dialog!!.window
        win?.setGravity(Gravity.BOTTOM)
        win?.setWindowAnimations(R.style.DialogBottomAnim)
        win?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 当前驾照类型打勾
        val driverType = UserManager.config.loginType
        mBinding.c1SelectImage.visibility = if (driverType == 1) View.VISIBLE else View.GONE
        mBinding.a1SelectImage.visibility = if (driverType == 2) View.VISIBLE else View.GONE
        mBinding.a2SelectImage.visibility = if (driverType == 3) View.VISIBLE else View.GONE
        mBinding.dSelectImage.visibility = if (driverType == 4) View.VISIBLE else View.GONE

        mBinding.c1Layout.click { choose(1) }
        mBinding.a1Layout.click { choose(2) }
        mBinding.a2Layout.click { choose(3) }
        mBinding.dSelectLayout.click { choose(4) }
        mBinding.closeImage.click { dismissAllowingStateLoss() }
    }

    private fun choose(driverType: Int) {
        // Saved before the callback, so a listener reading config sees the new type.
        UserManager.config.setDriverType(driverType)
        onDriverTypeChoice?.invoke(driverType)
        // dismissAllowingStateLoss lets the dismiss go through even after the host's state has
        // been saved.
        dismissAllowingStateLoss()
    }
}
