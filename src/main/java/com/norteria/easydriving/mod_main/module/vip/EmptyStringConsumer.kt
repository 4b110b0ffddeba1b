package com.norteria.easydriving.mod_main.module.vip

/**
 * A single shared instance for callers that need a (String) -> Unit with nothing to do.
 */
internal object EmptyStringConsumer : (String) -> Unit {
    // The value is ignored
    override fun invoke(it: String) {}
}
