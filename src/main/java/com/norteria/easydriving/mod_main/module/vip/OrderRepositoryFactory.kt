package com.norteria.easydriving.mod_main.module.vip

import app.pay.network.PayRepository

/**
 * 订单仓库工厂
 */
private val OrderRepositoryFactory: () -> PayRepository = {
    PayRepository.getInstance()
}
