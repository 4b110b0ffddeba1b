package com.norteria.easydriving.mod_main.module.vip

import app.net.api.ApiRepository

/**
 * 提供API仓库实例的工厂方法
 */
private val ApiServiceFactory: () -> ApiRepository = {
    ApiRepository.getInstance()
}
