/*
 * Navigates to "/home/RefundActivity" on click, with no extras, then ignores clicks until delay
 * milliseconds have passed.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefundClickListener(private val isSingleClick: Ref.BooleanRef,
                          private val thisClick: View,
                          private val delay: Long) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Repeated clicks are ignored until the delay has passed
            if (!isSingleClick.element) {
                ArouterNavigator.navigate("/home/RefundActivity")
                // The BooleanRef is passed in, so any other listener given the same instance is
                // also blocked during this wait.
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
