/*
 * Click handler for the experience VIP option. It shows only the experience hint, copies that
 * plan's paytype into the activity, marks the choice as not permanent, and updates the selected
 * view and rights image. It may also show a toast chosen by the activity's vipResource. The work
 * runs in a MainScope coroutine, and the isSingleClick flag plus a delay throttle repeated clicks.
 */
package com.norteria.easydriving.mod_main.module.vip

import com.norteria.easydriving.mod_main.R
import android.view.View
import e.h0.a.user.UserManager
import app.util.ToastUtil
import e.h0.a.ui.BaseView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExperienceVipClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delay: Long,
    private val activity: VipCenterActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            // A click that arrives while the flag is still set from a handled click within the
            // delay window is dropped without changing anything.
            if (isSingleClick.element) {
                return@launch
            }
            activity.activityBinding.permanentVipHint.visibility = View.GONE
            activity.activityBinding.experienceVipHint.visibility = View.VISIBLE
            val paytype = activity.vipInfoBean?.experience_vip?.paytype
            // If plan data has not loaded, the hints have already switched, but the paytype and
            // selection keep their previous values.
            if (paytype == null) {
                ToastUtil.showToast("暂未请求到会员套餐,请重新进入vip页面")
            } else {
                activity.paytype = paytype
                activity.selectForever = false
                // Index 0 selects the experience option; the senior and permanent listeners pass 1
                // and 2.
                activity.invokeSetSelectVipView(0)
                activity.activityBinding.ivVipRights.setImageResource(R.drawable.vip_right_normal)
                // Values not listed here show no toast; for 7, the message depends on whether page
                // config 6 is page B.
                when (activity.vipResource) {
                    7 -> {
                        if (UserManager.config.getPageConfig(6).isPageB()) {
                            BaseView.showToastStringDefault(activity, "体验会员不包含考试真题权益噢")
                        } else {
                            BaseView.showToastStringDefault(activity, "体验会员不包含考前密卷权益噢")
                        }
                    }
                    20 -> {
                        BaseView.showToastStringDefault(activity, "体验会员不包含难题攻克权益噢")
                    }
                    6 -> {
                        BaseView.showToastStringDefault(activity, "体验会员不包含真实考场模拟权益噢")
                    }
                    9, 11, 8, 10 -> {
                        ToastUtil.showToast("体验会员不包含科二科三视频权益噢")
                    }
                }
            }

            // The flag is set even when paytype was missing, so failed clicks are throttled too;
            // it clears after delay milliseconds.
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
