/*
 * Stateless singleton callback that navigates to the phone login route.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import app.route.nav.ArouterNavigator

internal object LoginNavigationAction : () -> Unit {
    override fun invoke() {
        ArouterNavigator.navigate("/login/LoginByPhoneActivity")
    }
}
