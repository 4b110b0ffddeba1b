/*
 * Exposes ApiRepository.getInstance() as a function value, resolved on each invoke.
 */
package com.norteria.easydriving.mod_main.module.base

import app.net.api.ApiRepository

object ApiServiceProvider : () -> ApiRepository {
    override fun invoke(): ApiRepository = ApiRepository.getInstance()
}
