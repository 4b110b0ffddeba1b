/*
 * Click listener that navigates to the /home/SkillWrongActivity route with no bundle and then
 * finishes the result activity. The caller-supplied flag stops repeated taps from navigating twice
 * until the delay expires.
 */
package com.norteria.easydriving.mod_main.module.practice_result

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SkillWrongClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delay: Long,
    private val activity: PracticeResultActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            // Further taps are ignored until the delay has passed
            if (!isSingleClick.element) {
                ArouterNavigator.navigate("/home/SkillWrongActivity")
                activity.finish()

                // The flag is set after navigation, so the tap that passed the check acts before
                // later taps are blocked.
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
