/*
 * Passes each received string unchanged to the fragment view model's mobileLogin.
 */
package com.norteria.easydriving.mod_main.module.main.mine

internal class ForwardStringAction(private val fragment: MineFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.mobileLogin(it)
    }
}
