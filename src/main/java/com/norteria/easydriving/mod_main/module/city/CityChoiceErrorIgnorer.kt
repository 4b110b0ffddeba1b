/*
 * Handles a ResponseThrowable by ignoring it; CityChoiceViewModel passes it as the error callback.
 */
package com.norteria.easydriving.mod_main.module.city

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object CityChoiceErrorIgnorer : (ResponseThrowable) -> Unit {
    // 错误不做处理
    override fun invoke(it: ResponseThrowable) {
    }
}
