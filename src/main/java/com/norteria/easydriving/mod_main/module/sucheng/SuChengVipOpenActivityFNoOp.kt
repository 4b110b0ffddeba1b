/*
 * Stateless singleton function-type callback whose invoke has no effect.
 */
package com.norteria.easydriving.mod_main.module.sucheng

internal object SuChengVipOpenActivityFNoOp: () -> Unit {
	override fun invoke() {
		// Intentionally does nothing
	}
}
