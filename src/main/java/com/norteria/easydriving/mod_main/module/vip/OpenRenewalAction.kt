/*
 * Routes to the renewal screen with isNeedBindPhone false, then runs the dialog's showLoading
 * callback when set and dismisses the dialog.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.os.Bundle
import app.route.nav.ArouterNavigator

internal class OpenRenewalAction(private val dialog: VipOpenDialogB) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putBoolean("isNeedBindPhone", false)
        ArouterNavigator.navigate("/vip/VipRenewalActivity", bundle)
        dialog.showLoading?.invoke()
        dialog.dismissAllowingStateLoss()
    }
}
