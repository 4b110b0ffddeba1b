/*
 * A reusable (String) -> Unit callback that ignores the string it receives.
 */
package com.norteria.easydriving.mod_main.module.refund

object EmptyStringHandler : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
