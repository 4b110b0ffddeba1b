/*
 * Opens the settings route on a click, then ignores further clicks for delayMillis by setting and
 * later clearing the shared BooleanRef flag.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingClickListener(
    private val isSingleClick: BooleanRef,
    private val thisClick: View,
    private val delayMillis: Long,
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            ArouterNavigator.open("/home/SettingActivity")
            isSingleClick.element = true
            // With delayMillis at zero or below, delay returns at once and the flag resets
            // straight away, so no click is blocked.
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
