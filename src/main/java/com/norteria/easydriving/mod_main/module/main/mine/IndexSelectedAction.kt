/*
 * Ignores the received integer and asks the fragment to refreshView.
 */
package com.norteria.easydriving.mod_main.module.main.mine

internal class IndexSelectedAction(private val fragment: MineFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.refreshView()
    }
}
