/*
 * Saves the user through UserManager, then sets the config's user id from the same object's
 * user_id field.
 */
package com.norteria.easydriving.mod_main.module.main

import com.hjf.lib_repository.po.UserPO
import e.h0.a.user.UserManager

internal object SaveUserAction : (UserPO) -> Unit {
    override fun invoke(user: UserPO) {
        UserManager.saveUser(user)
        UserManager.config.updateUserId(user.user_id)
    }
}
