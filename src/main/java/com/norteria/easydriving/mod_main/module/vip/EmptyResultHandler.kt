package com.norteria.easydriving.mod_main.module.vip

/**
 * 空结果处理器
 */
private val EmptyResultHandler: (Any) -> Unit = {}
