/*
 * Copies the mobile number from a UserProfile into the stored user and saves it. It then posts a
 * sticky RefreshTypeEvent(2).
 */
package com.norteria.easydriving.mod_main.module.main

import e.h0.a.d.event.EventBusUtils
import app.event.RefreshTypeEvent
import e.h0.a.user.UserManager
import app.user.UserProfile

object UserMobileHandler: (UserProfile) -> Unit {
    override fun invoke(it: UserProfile) {
        val po = UserManager.getUser()
        po.mobile = it.user.mobile!!
        UserManager.saveUser(po)
        EventBusUtils.postSticky(RefreshTypeEvent(2))
    }
}
