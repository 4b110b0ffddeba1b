/*
 * Click listener that launches SecondOptionAnswerCoroutine on a new main-thread scope for each
 * click. The BooleanRef it passes along, shared with sibling listeners, is what suppresses rapid
 * repeated presses.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SecondOptionClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val item: Question,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            SecondOptionAnswerCoroutine(isSingleClick, view, delay, item, adapter, holder).invoke()
        }
    }
}
