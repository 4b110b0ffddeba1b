/*
 * Sends the activity to phone binding when the shared flag is true, or home when it is false. It
 * then stops loading, enables submit and requests the after-login refresh.
 */
package com.norteria.easydriving.mod_main.module.main

import kotlin.jvm.internal.Ref

class ViewStateActionTwo(
    private val isNeedShowBind: Ref.BooleanRef,
    private val activity: MainActivity
) : (Int) -> Unit {
    override fun invoke(viewType: Int) {
        if (isNeedShowBind.element) {
            activity.goToBindPhone()
        } else {
            activity.goToHome()
        }

        activity.setLoading(false)
        activity.setSubmitEnabled(true)
        activity.viewModel.refreshAfterLogin()
    }
}
