/*
 * Opens the route "/home/SkillWrongActivity" with "isCollectPage" set to true, guarded by a flag
 * that stays true for delay milliseconds after each accepted click.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CollectClickListener(private val isSingleClick: Ref.BooleanRef,
                           private val thisClick: View,
                           private val delay: Long) : View.OnClickListener {
    override fun onClick(v: View?) {
        // MainScope dispatches on the main thread, so the flag is read and set before the
        // coroutine suspends at delay, and a click queued behind it sees true.
        MainScope().launch {
            // Repeated clicks are ignored until the delay has passed
            if (!isSingleClick.element) {
                val bundle = Bundle()
                bundle.putBoolean("isCollectPage", true)
                ArouterNavigator.navigate("/home/SkillWrongActivity", bundle)
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
