/*
 * A singleton lambda-typed callback whose invoke has an empty body and returns Unit.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

object DoNothingSimpleAction : () -> Unit {
    override fun invoke(): Unit {
    }
}
