/*
 * A no-argument function object that returns LoginRepository.instance each time it is called.
 */
package com.norteria.easydriving.mod_main.module.main

import e.h0.a.e.g.login.LoginRepository

internal object RepositoryProvider : () -> LoginRepository {
    override fun invoke(): LoginRepository = LoginRepository.instance
}
