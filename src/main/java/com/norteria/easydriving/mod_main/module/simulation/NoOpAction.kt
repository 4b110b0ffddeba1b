/*
 * Callback object whose invoke does nothing and returns Unit.
 */
package com.norteria.easydriving.mod_main.module.simulation

internal object NoOpAction {
    fun invoke() = Unit
}
