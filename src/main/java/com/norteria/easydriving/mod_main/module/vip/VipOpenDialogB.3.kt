package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import com.norteria.easydriving.mod_main.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class VipOpenDialogB {

    /**
     * 永久VIP点击事件
     */
    class PermanentVipClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long,
        private val dialog: VipOpenDialogB
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The coroutine runs on the main dispatcher, so the flag check and the later set
            // happen on the UI thread. Taps that land while the flag is true are dropped.
            MainScope().launch {
                if (isSingleClick.element) return@launch
                dialog.mBinding.dividerView1.visibility = View.VISIBLE
                dialog.mBinding.dividerView2.visibility = View.GONE
                if (dialog.vipOpenInfoBean != null) {
                    // The !! throws if permanent_vip or its paytype is null. In that case the flag
                    // is never set for this tap.
                    val paytype = dialog.vipOpenInfoBean?.permanent_vip?.paytype!!
                    dialog.setVipLevel(paytype)
                    dialog.setPermanentProduct(dialog.vipOpenInfoBean?.permanent_vip)
                    dialog.setUpgrade(false)
                    dialog.mBinding.notifyIcon.setImageResource(R.drawable.dialog_vip_right_forever_title)
                    // Type 2 marks the permanent plan; the senior plan uses 1.
                    dialog.setType(2)
                }
                // The rights icon changes even when vipOpenInfoBean is null. Only the product and
                // type updates depend on it.
                dialog.mBinding.vipRightIcon.setImageResource(R.drawable.vip_right_forever)
                isSingleClick.element = true
                // This suspends without blocking the UI thread. The flag stays true for
                // delayMillis, so for 500 ms, taps in that window are ignored.
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }


    /**
     * 协议勾选点击事件，三个勾选框跟随切换
     */
    class RightsToggleClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long,
        private val dialog: VipOpenDialogB
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            MainScope().launch {

                if (isSingleClick.element) return@launch

                // The update checkbox is flipped first and the other two copy its new state, so
                // all three always end up matching.
                dialog.mBinding.agreementUpdateIcon.isSelected = !dialog.mBinding.agreementUpdateIcon.isSelected
                dialog.mBinding.agreementBIcon.isSelected = dialog.mBinding.agreementUpdateIcon.isSelected
                dialog.mBinding.agreementIcon.isSelected = dialog.mBinding.agreementUpdateIcon.isSelected

                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }

    /**
     * 购买点击事件
     */
    class PurchaseClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long,
        private val dialog: VipOpenDialogB
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            MainScope().launch {


                if (isSingleClick.element) return@launch

                dialog.purchase()

                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }


    /**
     * 高级VIP点击事件
     */
    class SeniorVipClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long,
        private val dialog: VipOpenDialogB
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                dialog.mBinding.dividerView1.visibility = View.GONE
                dialog.mBinding.dividerView2.visibility = View.GONE
                val info = dialog.vipOpenInfoBean
                if (info != null) {
                    // The !! throws when senior_vip or its paytype is null.
                    val paytype = dialog.vipOpenInfoBean?.senior_vip?.paytype!!
                    dialog.setVipLevel(paytype)
                    dialog.setPermanentProduct(info.permanent_vip)
                    dialog.setUpgrade(false)
                    dialog.mBinding.notifyIcon.setImageResource(R.drawable.dialog_vip_right_high_title)
                    dialog.setType(1)
                }
                dialog.mBinding.vipRightIcon.setImageResource(R.drawable.vip_right_normal)
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }


    /**
     * 协议勾选点击事件，以另一个勾选框为准切换
     */
    class SelectAllClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long,
        private val dialog: VipOpenDialogB
    ): View.OnClickListener {

        override fun onClick(v: View?) {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                // Here agreementIcon is flipped first and is the source the other two checkboxes
                // copy.
                dialog.mBinding.agreementIcon.isSelected = !dialog.mBinding.agreementIcon.isSelected
                dialog.mBinding.agreementBIcon.isSelected = dialog.mBinding.agreementIcon.isSelected
                dialog.mBinding.agreementUpdateIcon.isSelected = dialog.mBinding.agreementIcon.isSelected
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }




}
