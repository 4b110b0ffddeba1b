package com.norteria.easydriving.mod_main.module.city

import app.net.api.ApiRepository

/**
 * Initializer for lazy() that returns ApiRepository.getInstance() on each call.
 */
internal object UserRepositoryFactory : () -> ApiRepository {
    override fun invoke()  = ApiRepository.getInstance()
}
