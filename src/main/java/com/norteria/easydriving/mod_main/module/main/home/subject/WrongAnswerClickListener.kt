/*
 * Handles a click by launching a main-scope coroutine that records an entry click and opens a
 * route picked by fragment.isShowB. A caller-owned BooleanRef then ignores further clicks for
 * delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WrongAnswerClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        MainScope().launch {
            if (isSingleClick.element) return@launch

            // When isShowB is true, this uses the same code and route as the else branch of
            // PracticeClickListener.
            if (fragment.isShowB) {
                fragment.viewModel.onEntryClick(16)
                ArouterNavigator.navigate("/home/SkillFirstIconActivity")
            } else {
                fragment.viewModel.onEntryClick(11)
                ArouterNavigator.navigate("/home/SkillWrongActivity")
            }

            // Ignore further clicks until the delay has passed
            isSingleClick.element = true
            // The flag is set only after navigation, so the first click always navigates before
            // later clicks are blocked.
            delay(delay)
            isSingleClick.element = false
        }
    }
}
