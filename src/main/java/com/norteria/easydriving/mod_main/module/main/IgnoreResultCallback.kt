/*
 * Accepts a result of any type and discards it without side effects.
 */
package com.norteria.easydriving.mod_main.module.main

object IgnoreResultCallback: (Any) -> Unit {
    override fun invoke(p1: Any) {
    }
}
