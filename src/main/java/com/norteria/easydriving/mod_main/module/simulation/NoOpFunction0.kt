/*
 * A reusable no-argument callback that does nothing when invoked.
 */
package com.norteria.easydriving.mod_main.module.simulation

internal object NoOpFunction0 : () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
