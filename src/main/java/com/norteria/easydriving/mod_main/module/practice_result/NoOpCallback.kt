package com.norteria.easydriving.mod_main.module.practice_result

/**
 * Another singleton no-argument function returning Unit with no side effects.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
