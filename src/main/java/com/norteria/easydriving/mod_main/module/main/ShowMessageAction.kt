/*
 * Stores a non-null incoming string as a phone in the user config, and a null one is skipped.
 */
package com.norteria.easydriving.mod_main.module.main

import e.h0.a.user.UserManager

object ShowMessageAction : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (message != null) {
            UserManager.getConfig().insertPhone(message)
        }
    }
}
