package com.norteria.easydriving.mod_main.module.vip

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

/**
 * 忽略错误的处理器
 */
private val ErrorLogHandler: (ResponseThrowable) -> Unit = {}
