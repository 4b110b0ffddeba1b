/*
 * Supplies the UserRepository singleton as a lazy initializer for the view model.
 */
package com.norteria.easydriving.mod_main.module.destroy_account

import com.norteria.easydriving.mod_main.http.user.UserRepository

object UserRepositoryProvider : () -> UserRepository{
    override fun invoke(): UserRepository{
        return UserRepository.getInstance()
    }
}
