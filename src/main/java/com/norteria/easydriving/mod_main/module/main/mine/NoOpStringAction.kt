/*
 * Singleton callback that accepts any string and discards it unchanged.
 */
package com.norteria.easydriving.mod_main.module.main.mine

internal object NoOpStringAction : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
