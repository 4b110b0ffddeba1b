/*
 * A function object that returns LoginRepository.instance each time it is invoked.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import e.h0.a.e.g.login.LoginRepository

/**
 * 提供仓库单例
 */
object BusinessServiceProvider : () -> LoginRepository {

    override fun invoke(): LoginRepository = LoginRepository.instance
}
