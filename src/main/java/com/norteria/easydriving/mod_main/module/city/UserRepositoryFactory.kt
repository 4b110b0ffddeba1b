package com.norteria.easydriving.mod_main.module.city

import com.norteria.easydriving.mod_main.http.user.UserRepository

/**
 * Initializer for lazy() that returns UserRepository.getInstance() on each call.
 */
internal object UserRepositoryFactory : () -> UserRepository {
    override fun invoke()  = UserRepository.getInstance()
}
