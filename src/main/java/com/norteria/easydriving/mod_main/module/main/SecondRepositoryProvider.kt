/*
 * A supplier that returns PayRepository.getInstance() each time it is invoked.
 */
package com.norteria.easydriving.mod_main.module.main

import app.pay.network.PayRepository

object SecondRepositoryProvider: () -> PayRepository {
    override fun invoke(): PayRepository = PayRepository.getInstance()
}
