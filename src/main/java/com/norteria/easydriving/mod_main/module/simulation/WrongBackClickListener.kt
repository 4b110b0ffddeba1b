/*
 * Opens the exam back screen with isSeeWrong set to true in a Bundle, using the same route as
 * ExamBackClickListener but with that flag added.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class WrongBackClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: kotlin.Long
) : View.OnClickListener {

    override fun onClick(view: View) {
        MainScope().launch {
            // Clicks that arrive while the shared flag is set, up to delay milliseconds after a
            // navigation, return without navigating.
            if (isSingleClick.element) return@launch

            val bundle = Bundle()
            bundle.putBoolean("isSeeWrong", true)
            ArouterNavigator.navigate("/home/ExamBackActivity", bundle)

            isSingleClick.element = true
            kotlinx.coroutines.delay(delay)
            isSingleClick.element = false
        }
    }
}
