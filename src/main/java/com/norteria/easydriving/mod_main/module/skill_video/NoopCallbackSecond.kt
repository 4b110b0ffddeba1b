package com.norteria.easydriving.mod_main.module.skill_video

/**
 * Empty callback: invoking it has no effect and returns Unit.
 */
object NoopCallbackSecond : () -> Unit {
    override fun invoke() {
    }
}
