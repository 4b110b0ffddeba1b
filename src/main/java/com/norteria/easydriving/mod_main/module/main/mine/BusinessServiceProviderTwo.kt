/*
 * A function object that returns ApiRepository.instance every time it is called.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import app.net.api.ApiRepository

/**
 * 提供仓库单例
 */
object BusinessServiceProviderTwo : () -> ApiRepository {

    override fun invoke(): ApiRepository = ApiRepository.instance
}
