package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import app.model.VipInfo
import app.model.VipOpenInfoBean
import e.h0.a.user.UserManager
import app.util.ToastUtil
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogVipOpenBBinding
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipOpenDialogB {
    var vipLevel = 0
    var vipOpenInfoBean: VipOpenInfoBean? = null
    private lateinit var mBinding: DialogVipOpenBBinding

    private var isUpgrade = false

     /**
      * Debounces clicks that share one flag: the first click refreshes the VIP state, and later
      * clicks are ignored until delayMillis has passed.
      */
     class SingleClickListener(
         private val isSingleClick: Ref.BooleanRef,
         private val thisClick: View,
         private val delayMillis: Long = 500,
         private val dialog: VipOpenDialogB
     ):  View.OnClickListener{

         override fun onClick(view: View) {
             MainScope().launch{
                 // The check and the set run on the main thread with no suspension between them,
                 // so two queued clicks cannot both get past this test.
                 if (isSingleClick.element) return@launch
                dialog.viewModel?.checkUserVipState()
                 isSingleClick.element = true
                 delay(delayMillis)
                 isSingleClick.element = false
             }

         }
    }
    var type = 0
        private set
    private var suchengType: Int? = 0
    private var permanentVip: VipInfo? = null
    private var vipCheckDialog = false
    /**
     * While this is null, SingleClickListener only runs its debounce window and does nothing else.
     */
    private var viewModel: BaseVipViewModel? = null

    fun setTypeVipClickListener(thisButton: View) {
        // 创建点击时间状态对象，用于跟踪点击状态
        var isSingleClick = Ref.BooleanRef()
        val btn = thisButton
        val click = TypeVipClickListener(isSingleClick, btn, 500, this)
        thisButton.setOnClickListener(click)
    }


    /**
     * Applies the plan chosen by type: 2, 3 and 4 each pick their own plan and title, and any
     * other value falls back to the experience plan.
     */
    private class TypeVipClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val thisClick: View,
        private val delayMillis: Long = 500,
        private val dialog: VipOpenDialogB): View.OnClickListener {
        override fun onClick(view: View) {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                // With no vipOpenInfoBean, the click changes nothing but still starts the 500 ms
                // lockout.
                dialog.vipOpenInfoBean?.let { vipInfo->
                    when (dialog.type) {
                        2 -> {
                            // The selected plan and its paytype must be non-null, or the !! throws
                            // NullPointerException inside the coroutine.
                            dialog.suchengType = dialog.vipOpenInfoBean?.kemu2_vip?.paytype!!
                            dialog.permanentVip = vipInfo.permanent_vip
                            dialog.mBinding.ivVipTitle.setImageResource(R.drawable.dialog_vip_right_ke2_title)
                            dialog.isUpgrade = false
                        }

                        3 -> {
                            dialog.suchengType = dialog.vipOpenInfoBean?.kemu3_vip?.paytype!!
                            dialog.permanentVip = vipInfo.permanent_vip
                            dialog.mBinding.ivVipTitle.setImageResource(R.drawable.dialog_vip_right_ke3_title)
                            dialog.isUpgrade = false
                        }

                        4 -> {
                            dialog.suchengType = dialog.vipOpenInfoBean?.course_vip?.paytype!!
                            dialog.permanentVip = vipInfo.permanent_vip
                            dialog.mBinding.ivVipTitle.setImageResource(R.drawable.dialog_vip_right_course_title)
                            dialog.isUpgrade = false
                        }

                        else -> {
                            dialog.suchengType = dialog.vipOpenInfoBean?.experience_vip?.paytype!!
                            dialog.permanentVip = vipInfo.permanent_vip
                            dialog.mBinding.ivVipTitle.setImageResource(R.drawable.dialog_vip_right_normal_title)
                            dialog.isUpgrade = false
                        }
                    }
                    // Only the permanent plan sets vipCheckDialog to true, and a type click clears
                    // it again.
                    dialog.vipCheckDialog = false
                }
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }

        }
    }
    /**
     * Reads mBinding, so it must not be clicked before mBinding is assigned.
     */
    fun setPermanentVipClickListener(  thisButton: View) {
        // 创建点击时间状态对象，用于跟踪点击状态
        var isSingleClick = Ref.BooleanRef()
        val delayMillis:Long = 500
        thisButton.setOnClickListener {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                if (vipOpenInfoBean != null) {
                    suchengType = vipOpenInfoBean?.permanent_vip?.paytype!!
                    permanentVip = vipOpenInfoBean?.permanent_vip
                    mBinding.ivVipTitle.setImageResource(R.drawable.dialog_vip_right_forever_title)
                    isUpgrade = false
                    vipCheckDialog = true
                }
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
    fun setExperienceVipClickListener(thisButton: View) {
        // 创建点击时间状态对象，用于跟踪点击状态
        var isSingleClick = Ref.BooleanRef()
        val delayMillis:Long = 500
        thisButton.setOnClickListener {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                // The divider and right-side image switch even when vipOpenInfoBean is null. Only
                // the plan fields depend on it.
                mBinding.dividerView1.visibility = View.GONE
                mBinding.dividerView2.visibility = View.VISIBLE
                vipOpenInfoBean?.let { vipInfo ->
                    suchengType = vipOpenInfoBean?.experience_vip?.paytype!!
                    permanentVip = vipInfo.permanent_vip
                    mBinding.ivVipTitle.setImageResource(R.drawable.dialog_vip_right_normal_title)
                    isUpgrade = false
                    // This is the only place type is written, which resets the plan choice to the
                    // experience fallback.
                    type = 0
                }
                    mBinding.ivVipRight.setImageResource(R.drawable.vip_right_normal)
                    // Values of vipLevel that are not listed show no toast.
                    when (vipLevel) {
                        7 -> {
                            if (UserManager.getConfig().getPageConfig(6).isPageB()) {
                                ToastUtil.showToast("体验会员不包含考试真题权益噢")
                            } else {
                                ToastUtil.showToast("体验会员不包含考前密卷权益噢")
                            }
                        }

                        20 -> ToastUtil.showToast("体验会员不包含难题攻克权益噢")
                        6 -> ToastUtil.showToast("体验会员不包含真实考场模拟权益噢")
                        9, 11, 8, 10 -> ToastUtil.showToast("体验会员不包含科二科三视频权益噢")
                    }
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }



}
