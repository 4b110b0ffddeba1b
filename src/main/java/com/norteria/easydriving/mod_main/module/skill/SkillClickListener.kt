package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question as SkillQuestionBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Thin click adapter: on each click it opens a MainScope and runs a SkillClickCoroutine there.
 * Debouncing, user updates and row redraws all happen in that coroutine, which uses the fields
 * passed into this listener.
 */
class SkillClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val item: SkillQuestionBean,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            SkillClickCoroutine(
                isSingleClick = isSingleClick, view = view, delay = delay,
                item = item, adapter = adapter, holder = holder
            ).run()
        }
    }
}
