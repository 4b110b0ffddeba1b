/*
 * Supplies the LoginRepository singleton as a lazy initializer for the view model.
 */
package com.norteria.easydriving.mod_main.module.destroy_account

import e.h0.a.e.g.login.LoginRepository

object LoginRepositoryProvider : () -> LoginRepository {
    override fun invoke(): LoginRepository {
        return LoginRepository.getInstance()
    }
}
