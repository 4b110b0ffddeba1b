package com.norteria.easydriving.mod_main.module.vip

/**
 * Stateless no-op for (String) -> Unit parameters. One instance serves all callers.
 */
object EmptyStringAction : (String) -> Unit {
    // The received value is ignored.
    override fun invoke(p1: String) {
    }
}
