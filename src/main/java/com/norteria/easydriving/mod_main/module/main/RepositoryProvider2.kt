/*
 * A supplier that returns ApiRepository.getInstance() on each call without caching it.
 */
package com.norteria.easydriving.mod_main.module.main

import app.net.api.ApiRepository

object RepositoryProvider2: () -> ApiRepository {
    override fun invoke(): ApiRepository = ApiRepository.getInstance()
}
