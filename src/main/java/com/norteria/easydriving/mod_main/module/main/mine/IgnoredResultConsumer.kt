/*
 * A result callback that takes any value and discards it.
 */
package com.norteria.easydriving.mod_main.module.main.mine

/**
 * 不关心的接口返回的业务结果，直接抛弃
 */
object IgnoredResultConsumer : (Any) -> Unit {

    override fun invoke(a: Any) = Unit
}
