/*
 * Wraps the dialog's refreshDialog call as a no-argument function value.
 */
package com.norteria.easydriving.mod_main.module.vip

internal class RefreshDialogAction(private val dialog: VipOpenDialogB) : () -> Unit {
    override fun invoke() {
        dialog.refreshDialog()
    }
}
