/*
 * Opens the exam record screen on click; the shared Ref flag stays set for delay milliseconds
 * after each navigation, so repeat clicks in that window are dropped.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class ExamRecordClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: kotlin.Long
) : View.OnClickListener {

    override fun onClick(view: View) {
        MainScope().launch {
            // The check runs inside the coroutine on the main dispatcher, not in onClick itself.
            if (isSingleClick.element) return@launch

            ArouterNavigator.navigate("/home/ExamRecordActivity")

            isSingleClick.element = true
            kotlinx.coroutines.delay(delay)
            isSingleClick.element = false
        }
    }
}
