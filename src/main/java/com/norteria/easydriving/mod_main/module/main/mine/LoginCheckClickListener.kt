/*
 * Opens the user-info route on a click unless the user config reports a logout, then blocks
 * further clicks for delayMillis through the shared BooleanRef.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import e.h0.a.user.UserManager
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginCheckClickListener(
    private val isSingleClick: BooleanRef,
    private val thisClick: View,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            if (!UserManager.getConfig().isLogout) {
                ArouterNavigator.open("/home/UserInfoActivity")
            }
            // The flag is set even when the user is logged out and nothing opened, so repeat
            // clicks are still ignored for delayMillis.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
