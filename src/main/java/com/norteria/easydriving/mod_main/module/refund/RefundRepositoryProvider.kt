/*
 * Supplies the shared ApiRepository instance as a no-argument function object for refund code.
 */
package com.norteria.easydriving.mod_main.module.refund

import app.net.api.ApiRepository

object RefundRepositoryProvider : () -> ApiRepository {
    override fun invoke(): ApiRepository = ApiRepository.getInstance()
}
