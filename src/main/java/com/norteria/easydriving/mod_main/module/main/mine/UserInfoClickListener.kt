/*
 * Opens the user-info route on each click that passes the flag check, then ignores repeats for
 * delayMillis through the shared BooleanRef.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserInfoClickListener(
    private val isSingleClick: BooleanRef,
    private val thisClick: View,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            ArouterNavigator.open("/home/UserInfoActivity")
            // Example: with delayMillis 500, a second click 200 ms later finds the flag true and
            // is dropped, while one at 600 ms opens the route again.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
