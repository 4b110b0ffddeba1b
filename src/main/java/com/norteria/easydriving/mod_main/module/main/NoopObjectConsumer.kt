/*
 * A function object that accepts any value, ignores it and returns Unit.
 */
package com.norteria.easydriving.mod_main.module.main

internal object NoopObjectConsumer : (Any) -> Unit {
    override fun invoke(value: Any) = Unit
}
