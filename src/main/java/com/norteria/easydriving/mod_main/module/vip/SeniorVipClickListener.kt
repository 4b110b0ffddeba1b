/*
 * Click handler for the senior VIP option. It hides both the permanent and experience hints,
 * stores the senior plan's paytype in the activity, clears the permanent flag, selects index 1 and
 * shows the normal rights image. The isSingleClick flag drops clicks that arrive within delay
 * milliseconds of the last handled one.
 */
package com.norteria.easydriving.mod_main.module.vip

import com.norteria.easydriving.mod_main.R
import android.view.View
import app.util.ToastUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SeniorVipClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delay: Long,
    private val activity: VipCenterActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            activity.activityBinding.permanentVipHint.visibility = View.GONE
            activity.activityBinding.experienceVipHint.visibility = View.GONE
            val paytype = activity.vipInfoBean?.senior_vip?.paytype
            // Without loaded plan data, the previous paytype and selection are kept and only the
            // hints change.
            if (paytype == null) {
                ToastUtil.showToast("暂未请求到会员套餐,请重新进入vip页面")
            } else {
                activity.paytype = paytype
                activity.selectForever = false
                activity.invokeSetSelectVipView(1)
                activity.activityBinding.ivVipRights.setImageResource(R.drawable.vip_right_normal)
            }
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
