/*
 * Handles a click by launching a main-scope coroutine that records an entry click on the
 * fragment's view model and opens one of two routes, chosen by fragment.isShowB. The caller-owned
 * BooleanRef then blocks repeat clicks for delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PracticeClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        MainScope().launch {
            // The coroutine does not suspend between this check and setting the flag, so a second
            // click queued on the main thread sees true and returns.
            if (isSingleClick.element) return@launch

            if (fragment.isShowB) {
                fragment.viewModel.onEntryClick(15)
                val bundle = Bundle()
                // Throws if fragmentType is null.
                bundle.putInt("kemu", fragment.fragmentType!!)
                bundle.putInt("skillType", 8)
                ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
            } else {
                fragment.viewModel.onEntryClick(16)
                ArouterNavigator.navigate("/home/SkillFirstIconActivity")
            }

            // Ignore further clicks until the delay has passed
            isSingleClick.element = true
            // With delay 500, any click within half a second of a navigation is ignored.
            delay(delay)
            isSingleClick.element = false
        }
    }
}
