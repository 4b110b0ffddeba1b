/*
 * A singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

object DoNothingAction : Function0<Unit> {
    override fun invoke() {
    }
}
