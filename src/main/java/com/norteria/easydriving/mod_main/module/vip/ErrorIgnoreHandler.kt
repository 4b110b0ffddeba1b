package com.norteria.easydriving.mod_main.module.vip

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

/**
 * 错误忽略处理器
 */
private val ErrorIgnoreHandler: (ResponseThrowable) -> Unit = {}
