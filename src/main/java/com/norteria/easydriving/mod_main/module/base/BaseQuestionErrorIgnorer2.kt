/*
 * Provides a ResponseThrowable handler whose invoke does nothing, so any failure passed to it is
 * dropped.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object BaseQuestionErrorIgnorer2 : (ResponseThrowable) -> Unit {
    // 错误不做处理
    override fun invoke(it: ResponseThrowable) {
    }
}
