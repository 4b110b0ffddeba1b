/*
 * Handles a press on option 16 for one question. With optionType 2 it adds or removes 16 in
 * multipleAnswer. Otherwise it fixes 16 as your_answer and spends a free skill use when the pick
 * is wrong. It then reports to the adapter and holds the shared click flag for delay ms.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class SingleOptionAnswerCoroutine(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val item: Question,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder
) {
    suspend operator fun invoke() {
        // If the flag is already set by a recent press on any listener sharing this ref, the press
        // is ignored entirely.
        if (isSingleClick.element) {
            return
        }
        //多选题
        if (item.optionType == 2) {
            // Toggling works only before an answer is locked in or revealed; the set is assumed
            // non-null here.
            if (item.your_answer == 0 && !item.isSeeAnswer) {
                if (item.multipleAnswer!!.contains(16)) {
                    item.multipleAnswer!!.remove(16)
                } else {
                    item.multipleAnswer!!.add(16)
                }
                adapter.notifyItemChanged(holder.layoutPosition)
            }
        } else {
            if (item.your_answer == 0 && !item.isSeeAnswer) {
                // For example, with answer 32 and skill_free_num 1: the wrong pick lowers it to 0
                // and shows the skill. With skill_free_num 0 nothing is spent.
                item.your_answer = 16
                //取消免费技能使用次数
                if (item.your_answer != item.answer && UserManager.user.skill_free_num > 0) {
                    UserManager.user.skill_free_num--
                    UserManager.saveUser(UserManager.user)
                    item.isShowSkill = true
                }
                //用户点击答案
                adapter.onSelectClick?.invoke(
                    item.questionId!!,
                    if (item.answer == item.your_answer) 1 else 2,
                    holder.layoutPosition
                )
                // Callback result 1 means the stored answer matches, 2 means it does not; the row
                // is then rebound.
                adapter.notifyItemChanged(holder.layoutPosition)
            }
        }
        // Setting the flag before suspending keeps later clicks out until the delay ends.
        isSingleClick.element = true
        delay(delay)
        isSingleClick.element = false
    }
}
