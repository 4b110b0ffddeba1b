/*
 * Handles a login result by re-enabling submit, turning loading on, then asking the view model to
 * refresh after login.
 */
package com.norteria.easydriving.mod_main.module.main

class LoginSuccessAction(
    private val activity: MainActivity
) : (String) -> Unit {
    override fun invoke(phone: String) {
        activity.setSubmitEnabled(true)
        activity.setLoading(true)
        activity.viewModel.refreshAfterLogin()
    }
}
