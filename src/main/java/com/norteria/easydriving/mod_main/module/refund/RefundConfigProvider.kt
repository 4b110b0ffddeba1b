/*
 * Supplies the shared PayRepository instance as a no-argument function object for refund code.
 */
package com.norteria.easydriving.mod_main.module.refund

import app.pay.network.PayRepository

object RefundConfigProvider : () -> PayRepository {
    override fun invoke(): PayRepository = PayRepository.getInstance()
}
