/*
 * A second singleton no-argument callback that does nothing when invoked.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

object DoNothingAltAction : Function0<Unit> {
    override fun invoke() {
    }
}
