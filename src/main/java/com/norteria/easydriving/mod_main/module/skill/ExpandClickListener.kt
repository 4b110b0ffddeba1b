package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question as SkillQuestionBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Each click runs ExpandClickCoroutine in a fresh MainScope, so the lockout delay suspends on the
 * main thread without blocking it.
 */
class ExpandClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder,
    private val item: SkillQuestionBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            ExpandClickCoroutine(
                isSingleClick = isSingleClick, view = view, delay = delay,
                adapter = adapter, holder = holder, item = item
            ).run()
        }
    }

}
