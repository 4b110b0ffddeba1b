/*
 * A singleton no-argument function that does nothing when invoked.
 */
package com.norteria.easydriving.mod_main.module.practice_result

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
