/*
 * Shows the amount from setMoney, labels the confirm button according to setUpgrade, and marks one
 * of the two pay options. The setters only fill fields that onViewCreated copies into the views
 * once, so they must be called before the dialog is shown. Tapping a pay option updates both icons
 * through setSelected and reports the choice to onSelectChanged. The choice then lives only in the
 * views and with the caller, because isAllSelected is not updated. Leave and confirm both dismiss
 * first and then run onDismissRequest or onConfirm.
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
import com.norteria.easydriving.mod_main.databinding.DialogYouhuiBBinding

/**
 * 离开开通页时的挽留弹框：显示所选套餐的价格，可改选支付宝/微信；
 * “立即开通”继续购买，“残忍离开”关闭本弹框和开通页
 */
class YouHuiDialogB : DialogFragment() {

    private lateinit var mBinding: DialogYouhuiBBinding

    private var money: String = ""
    private var isUpgrade = false
    /**
     * Default false, so WeChat is marked unless the caller passes true.
     */
    private var isAllSelected = false
    private var onSelectChanged: ((Boolean) -> Unit)? = null
    private var onDismissRequest: (() -> Unit)? = null
    private var onConfirm: (() -> Unit)? = null

    /** 付款金额 */
    fun setMoney(money: String) {
        this.money = money
    }

    /** 是否为升级套餐：按钮显示“立即升级” */
    fun setUpgrade(isUpgrade: Boolean) {
        this.isUpgrade = isUpgrade
    }

    /** true 选中支付宝，false 选中微信 */
    fun setAllSelected(isAllSelected: Boolean) {
        this.isAllSelected = isAllSelected
    }

    /** 改选支付方式后回调，true 为支付宝 */
    fun setOnSelectChanged(onSelectChanged: (Boolean) -> Unit) {
        this.onSelectChanged = onSelectChanged
    }

    /** 离开(关闭本弹框)后回调 */
    fun setOnDismissRequest(onDismissRequest: () -> Unit) {
        this.onDismissRequest = onDismissRequest
    }

    /** 继续购买 */
    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogYouhuiBBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvNum.text = money
        mBinding.tvConfirm.text = if (isUpgrade) "立即升级" else "立即开通"
        // Applied before the click listeners are set, so the initial choice does not fire
        // onSelectChanged.
        setSelected(isAllSelected)
        mBinding.flZfbPay.click {
            setSelected(true)
            // Fires even when Alipay was already selected.
            onSelectChanged?.invoke(true)
        }
        mBinding.flWxPay.click {
            setSelected(false)
            onSelectChanged?.invoke(false)
        }
        mBinding.tvCancel.click {
            dismissAllowingStateLoss()
            onDismissRequest?.invoke()
        }
        mBinding.tvConfirm.click {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }

    /**
     * Sets the two icons to opposite states, so exactly one is marked. For example,
     * setSelected(false) clears Alipay and marks WeChat.
     */
    private fun setSelected(isZfb: Boolean) {
        mBinding.ivPaywayZfb.isSelected = isZfb
        mBinding.ivPaywayWx.isSelected = !isZfb
    }
}
