/*
 * A reusable function object whose invocation does nothing.
 */
package com.norteria.easydriving.mod_main.module.video_live

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
