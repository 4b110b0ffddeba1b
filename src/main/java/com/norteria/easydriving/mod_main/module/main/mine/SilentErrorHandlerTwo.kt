/*
 * An error callback that discards the ResponseThrowable passed in, with no further handling.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

/**
 * 不关心的接口错误，直接抛弃
 */
object SilentErrorHandlerTwo : (ResponseThrowable) -> Unit {

    override fun invoke(t: ResponseThrowable) = Unit
}
