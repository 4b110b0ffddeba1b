/*
 * Handles a tap on one answer option, at most once per debounce window. When optionType is 2 the
 * value 128 is toggled in multipleAnswer; otherwise 128 becomes your_answer, and onSelectClick
 * reports the result. A wrong single answer spends one of the user's skill_free_num, if any
 * remain, and sets isShowSkill.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question as SkillQuestionBean
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class AnswerClickCoroutine(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val item: SkillQuestionBean,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder,
) {
    suspend fun run() {
        // ignore repeated clicks until the delay has passed
        if (isSingleClick.element) {
            return
        }
        if (item.optionType == 2) {
            // Only questions that are not yet answered and not revealed accept input; otherwise
            // the call skips to the debounce step.
            if (item.your_answer == 0) {
                if (!item.isSeeAnswer) {
                    if (item.multipleAnswer!!.contains(128))
                        item.multipleAnswer!!.remove(128)
                    else
                        item.multipleAnswer!!.add(128)
                    adapter!!.notifyItemChanged(holder.layoutPosition)
                }
            }
        } else {

            if (item.your_answer == 0) {
                if (!item.isSeeAnswer) {
                    item.your_answer = 128
                    // With free uses at zero, a wrong answer changes nothing here beyond
                    // your_answer.
                    if (item.your_answer != item.answer) {
                        if (UserManager.getUser().skill_free_num > 0){
                            val user = UserManager.getUser()
                            user.skill_free_num -= 1
                            UserManager.saveUser(user)
                            item.isShowSkill = true
                        }
                    }
                    adapter.onSelectClick?.invoke(
                        item.questionId!!, (if (item.answer == item.your_answer) 1 else 2), holder.layoutPosition
                    )
                    adapter.notifyItemChanged(holder.layoutPosition)
                }
            }
        }

        // Every click that got past the guard starts a new window, even one that changed nothing.
        isSingleClick.element = true
        delay(delay)
        isSingleClick.element = false
    }
}
