/*
 * Restarts the simulation exam on click: it copies kemu, ofTime, fraction and numQuestions from
 * the current activity into a Bundle, navigates to a new exam screen and finishes this one. A
 * shared Ref flag blocks repeat clicks for delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class SimulationExamClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: kotlin.Long,
    private val activity: ExamFinishActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        MainScope().launch {
            if (isSingleClick.element) return@launch

            val bundle = Bundle().apply {
                putInt("kemu", activity.kemu)
                putInt("of_time", activity.ofTime)
                putInt("fraction", activity.fraction)
                putInt("num_questions", activity.numQuestions)
            }
            ArouterNavigator.navigate("/home/SimulationExamActivity", bundle)
            // Finishing here means this screen does not stay behind the new exam screen.
            activity.finish()

            isSingleClick.element = true
            kotlinx.coroutines.delay(delay)
            isSingleClick.element = false
        }
    }
}
