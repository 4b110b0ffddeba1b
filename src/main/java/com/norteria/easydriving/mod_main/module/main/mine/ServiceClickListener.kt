/*
 * Navigates to "/home/KeFuWebActivity" on click, then keeps the shared flag true for delay
 * milliseconds so repeated taps are ignored.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ServiceClickListener(private val isSingleClick: Ref.BooleanRef,
                           private val thisClick: View,
                           private val delay: Long) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Repeated clicks are ignored until the delay has passed
            if (!isSingleClick.element) {
                ArouterNavigator.navigate("/home/KeFuWebActivity")
                isSingleClick.element = true
                // A delay of zero or less returns at once, so the flag is cleared in the same
                // coroutine run and no later click is dropped.
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
