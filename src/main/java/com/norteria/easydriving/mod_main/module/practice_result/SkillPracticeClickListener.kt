/*
 * Click listener that opens the skill practice route with the activity's own kemu, skillType and
 * cid, then finishes the activity. A Ref.BooleanRef supplied by the caller debounces the tap for
 * the given delay, so every holder of that reference shares one debounce state.
 */
package com.norteria.easydriving.mod_main.module.practice_result

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SkillPracticeClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delay: Long,
    private val activity: PracticeResultActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            // Further taps are ignored until the delay has passed
            if (!isSingleClick.element) {
                val bundle = Bundle()
                bundle.putInt("kemu", activity.kemu)
                bundle.putInt("skillType", activity.skillType)
                bundle.putInt("cid", activity.cid)
                ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
                // Finishing after navigation closes the result screen once the next screen has
                // been requested.
                activity.finish()

                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
