/*
 * Forwards entered text to the view model, calling bindPhone while the shared flag is true and
 * mobileLogin when it is false.
 */
package com.norteria.easydriving.mod_main.module.main

import kotlin.jvm.internal.Ref

class BindOrSubmitActionTwo(
    private val isNeedShowBind: Ref.BooleanRef,
    private val activity: MainActivity
) : (String) -> Unit {
    override fun invoke(entered: String) {
        if (isNeedShowBind.element) {
            activity.viewModel.bindPhone(entered)
        } else {
            activity.viewModel.mobileLogin(entered)
        }
    }
}
