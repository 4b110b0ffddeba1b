/*
 * Navigates to the refund list screen on click, ignoring repeats. On the main dispatcher, the
 * shared flag is checked, the route is opened and the flag stays true for delayMillis.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefundListClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Further clicks are ignored until the delay after a handled click has passed
            if (isSingleClick.element) return@launch

            // This route is opened with no bundle, so the target screen gets no extras from here.
            ArouterNavigator.navigate("/home/RefundListActivity")

            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
