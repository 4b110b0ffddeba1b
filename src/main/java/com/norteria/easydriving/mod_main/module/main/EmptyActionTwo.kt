/*
 * A no-op function object, usable wherever a no-argument callback is required.
 */
package com.norteria.easydriving.mod_main.module.main

object EmptyActionTwo : () -> Unit {
    override fun invoke() {}
}
