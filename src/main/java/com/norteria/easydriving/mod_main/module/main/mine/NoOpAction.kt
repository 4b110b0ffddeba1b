/*
 * Singleton zero-argument callback that does nothing, for slots needing one.
 */
package com.norteria.easydriving.mod_main.module.main.mine

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
