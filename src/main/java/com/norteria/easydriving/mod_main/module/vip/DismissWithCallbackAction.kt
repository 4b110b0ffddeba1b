/*
 * Runs the dialog's showLoading callback when one is set, then dismisses the dialog allowing state
 * loss.
 */
package com.norteria.easydriving.mod_main.module.vip

internal class DismissWithCallbackAction(private val dialog: VipOpenDialogB) : () -> Unit {
    override fun invoke() {
        dialog.showLoading?.invoke()
        dialog.dismissAllowingStateLoss()
    }
}
