/*
 * Opens the phone login screen through the router whenever this object is invoked as a no-argument
 * function.
 */
package com.norteria.easydriving.mod_main.module.vip

import app.route.nav.ArouterNavigator

object LoginNavAction : (() -> Unit) {
    override fun invoke() {
        navigateToLogin()
    }
}

private fun navigateToLogin() {
    ArouterNavigator.navigate("/login/LoginByPhoneActivity")
}
