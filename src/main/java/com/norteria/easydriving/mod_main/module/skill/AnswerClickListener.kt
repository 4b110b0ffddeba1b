/*
 * Handles a tap that submits a multiple-answer question. It scores the summed selections and may
 * spend one free skill use on a wrong answer. It then reports the result through the adapter
 * callback, refreshes the row, and ignores taps sharing the same flag for delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnswerClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickView: View,
    private val delay: Long,
    private val item: Question,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Taps that arrive while the shared flag is set are dropped.
            if (isSingleClick.element) return@launch
            // Only selections with more than one entry are scored; with one or none, the tap just
            // starts the debounce, and a null list throws.
            if (item.multipleAnswer!!.size > 1) {
                // 多选题
                item.your_answer = item.multipleAnswer!!.sum()
                // 1 means correct and 2 means wrong; this value is handed to onSelectClick.
                val res = if (item.answer == item.your_answer) 1 else 2
                // 答错了
                if (item.your_answer != item.answer) {
                    val skillFreeNum = UserManager.getUser().skill_free_num
                    // 当前的技巧使用次数大于0时
                    if (skillFreeNum > 0) {
                        var user = UserManager.getUser()
                        user.skill_free_num = skillFreeNum - 1// 技巧使用的次数减 1
                        UserManager.saveUser(user)
                        item.isShowSkill = true
                    }
                }
                adapter.onSelectClick?.invoke(item.questionId!!, res, holder.layoutPosition)
                adapter.notifyItemChanged(holder.layoutPosition)
            }
            // Set before delay suspends, so taps queued on the main thread meanwhile find it and
            // return.
            isSingleClick.element = true
            delay(delay) // 在 delay 毫秒内屏蔽重复点击
            isSingleClick.element = false
        }
    }
}
