/*
 * Callback that opens the VIP renewal screen through the router with isNeedBindPhone set to false,
 * then finishes the VIP center activity.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.os.Bundle
import lib.common.base.utils.router.RouteNavigator

class RenewalAction(private val activity: VipCenterActivity) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putBoolean("isNeedBindPhone", false)
        RouteNavigator.navigate("/vip/VipRenewalActivity", bundle)
        activity.finish()
    }
}
