/*
 * Callback that, when invoked, re-runs the VIP center's confirm action through invokeClickConfirm.
 */
package com.norteria.easydriving.mod_main.module.vip

class RefreshAction(private val activity: VipCenterActivity) : () -> Unit {
    override fun invoke() {
       activity.invokeClickConfirm()
    }
}
