/*
 * Navigates to "/home/SkillWrongActivity" with no extras on click, then holds the flag true for
 * delay milliseconds to drop repeated clicks.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WrongSkillClickListener(private val isSingleClick: Ref.BooleanRef,
                              private val thisClick: View,
                              private val delay: Long) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Repeated clicks are ignored until the delay has passed
            if (!isSingleClick.element) {
                // No bundle is passed, so the route opens without "isCollectPage". That is what
                // sets this call apart from the collect listener's call to the same route.
                ArouterNavigator.navigate("/home/SkillWrongActivity")
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
