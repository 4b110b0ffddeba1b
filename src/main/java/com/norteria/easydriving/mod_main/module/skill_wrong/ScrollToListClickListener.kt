/*
 * On click, passes the activity's getRvSkillList result to scrollToList from a main-thread
 * coroutine, then holds isSingleClick true for delay milliseconds so clicks meanwhile return
 * without acting.
 */
package com.norteria.easydriving.mod_main.module.skill_wrong

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScrollToListClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delay: Long,
    private val activity: SkillWrongActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        MainScope().launch {
            // Ignore further clicks until the delay has passed
            if (isSingleClick.element) {
                return@launch
            }

            val rv = activity.getRvSkillList()
            activity.scrollToList(rv)

            // Any listener sharing this Ref is also blocked until the delay ends.
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
