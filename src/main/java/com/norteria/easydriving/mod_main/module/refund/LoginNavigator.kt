/*
 * A no-argument callback that opens the phone login screen by route.
 */
package com.norteria.easydriving.mod_main.module.refund

import app.route.nav.ArouterNavigator

object LoginNavigator : () -> Unit {
    override fun invoke() {
        ArouterNavigator.open("/login/LoginByPhoneActivity")
    }
}
