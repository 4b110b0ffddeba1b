/*
 * Click handler for the permanent VIP option, following the same pattern as the experience and
 * senior handlers. It shows only the permanent hint, stores that plan's paytype in the activity,
 * and flags the choice as permanent. It then selects index 2 and shows the forever rights image.
 * Clicks within delay milliseconds of a handled one are ignored through the isSingleClick flag.
 */
package com.norteria.easydriving.mod_main.module.vip

import com.norteria.easydriving.mod_main.R
import android.view.View
import app.util.ToastUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermanentVipClickListener(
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
            activity.activityBinding.permanentVipHint.visibility = View.VISIBLE
            activity.activityBinding.experienceVipHint.visibility = View.GONE
            val paytype = activity.vipInfoBean?.permanent_vip?.paytype
            // A missing permanent plan only shows a toast; the hint switch above has already
            // happened and the throttle still engages.
            if (paytype == null) {
                ToastUtil.showToast("暂无永久会员套餐")
            } else {
                activity.paytype = paytype
                activity.selectForever = true
                activity.invokeSetSelectVipView(2)
                activity.activityBinding.ivVipRights.setImageResource(R.drawable.vip_right_forever)
            }
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
