/*
 * Records an event through the fragment's view model, opens the invite route, then blocks further
 * clicks for delayMillis using the shared BooleanRef.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InviteClickListener(
    private val isSingleClick: BooleanRef,
    private val thisClick: View,
    private val delayMillis: Long,
    private val fragment: MineFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            // The event is recorded before navigation and only when the click passes the flag
            // check, so suppressed clicks log nothing.
            fragment.viewModel.recordEvent(36)
            ArouterNavigator.open("/home/InviteMainActivity")
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
