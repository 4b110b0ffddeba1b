/*
 * Opens the exam back screen on click, using a Ref flag shared across clicks to ignore further
 * clicks until delay milliseconds after a navigation.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class ExamBackClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: kotlin.Long
) : View.OnClickListener {

    override fun onClick(view: View) {
        MainScope().launch {
            if (isSingleClick.element) return@launch

            ArouterNavigator.navigate("/home/ExamBackActivity")

            // The flag is raised only after navigate returns, then cleared once delay elapses.
            isSingleClick.element = true
            kotlinx.coroutines.delay(delay)
            isSingleClick.element = false
        }
    }
}
