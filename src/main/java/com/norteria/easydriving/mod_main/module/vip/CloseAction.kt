/*
 * Callback that closes the VIP center screen by finishing its activity when invoked.
 */
package com.norteria.easydriving.mod_main.module.vip

class CloseAction(private val activity: VipCenterActivity) : () -> Unit {
    override fun invoke() {
       activity.finish()
    }
}
