/*
 * Starts or stops reading a question aloud on each accepted tap. The adapter's isSounding flag
 * holds the playing state and picks which way the tap goes. The shared isSingleClick flag then
 * blocks further taps for delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question as SkillQuestionBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class ExpandClickCoroutine(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder,
    private val item: SkillQuestionBean
) {
    suspend fun run() {
        // ignore repeated clicks until the delay has passed
        if (isSingleClick.element) {
            return
        }
        // isSounding lives on the adapter, so one row's tap also sees the state set from another
        // row.
        if (adapter.isSounding) {
            adapter.isSounding = false
            holder.llSound.visibility = View.GONE
            holder.tvReadQa.visibility = View.VISIBLE
            adapter.onStopReadQuestionClick?.invoke()
        } else {
            // Set before onListenerClick runs, so a listener that reads isSounding already sees
            // true.
            adapter.isSounding = true
            holder.llSound.visibility = View.VISIBLE
            holder.tvReadQa.visibility = View.GONE
            adapter.onListenerClick?.invoke(item)
        }
        isSingleClick.element = true
        delay(delay)
        isSingleClick.element = false
    }
}
