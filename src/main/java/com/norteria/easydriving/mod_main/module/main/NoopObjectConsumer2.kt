/*
 * Accepts any value and returns Unit without using it or storing it.
 */
package com.norteria.easydriving.mod_main.module.main

internal object NoopObjectConsumer2 : (Any) -> Unit {
    override fun invoke(value: Any) = Unit
}
