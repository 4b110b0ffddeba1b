/*
 * Passes the given ToggleItem to the config's setUserInfo and does nothing else.
 */
package com.norteria.easydriving.mod_main.module.main

import e.h0.a.user.UserManager
import app.model2.ToggleItem

object SaveConfigHandler: (ToggleItem) -> Unit {
    override fun invoke(p1: ToggleItem) {
        UserManager.getConfig().setUserInfo(p1)
    }
}
