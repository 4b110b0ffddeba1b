/*
 * Click listener that reports click code 3, then opens one of two VIP screens based on the current
 * user's type, sending a VipResource number with the route. Like its sibling listeners, it uses a
 * BooleanRef flag and a delay to drop repeat clicks.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.os.Bundle
import android.view.View
import e.h0.a.user.UserManager
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipClickListener(
    private val isSingleClick: BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            // 重复点击
            if (isSingleClick.element) return@launch
            fragment.viewModel.reportClick(3)
            //跳转VIP中心
            if (UserManager.user.user_type == 0) {
                //开通会员
                ArouterNavigator.navigate(
                    "/vip/VipCenterActivity",
                    Bundle().apply {
                        // A user_type of 0 goes to VipCenterActivity with VipResource 13. Any
                        // other value, for example 1, goes to VipRenewalActivity with 14.
                        putInt("VipResource", 13)
                    })
            } else {
                //续费会员
                ArouterNavigator.navigate(
                    "/vip/VipRenewalActivity",
                    Bundle().apply {
                        putInt("VipResource", 14)
                    })
            }
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
