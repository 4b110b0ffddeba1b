package com.norteria.easydriving.mod_main.module.vip

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

/**
 * 响应错误处理器，忽略错误
 */
private val ResponseErrorHandler: (ResponseThrowable) -> Unit = {}
