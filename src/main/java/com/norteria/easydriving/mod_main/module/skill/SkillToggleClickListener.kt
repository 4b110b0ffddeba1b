/*
 * Reveals a question's skill for VIP users or users with free uses left, charging one free use the
 * first time it is shown, and refreshes the row. It then calls onCollectClick in every case and
 * ignores taps sharing the same flag for delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SkillToggleClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickView: View,
    private val delay: Long,
    private val item: Question,
    private val adapter: SkillPracticeAdapter,
    private val holder: SkillPracticeViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            if (isSingleClick.element) return@launch
            // Users who pass neither check skip the reveal but still reach onCollectClick.
            if (UserManager.isVipActive() || UserManager.getUser().skill_free_num > 0) {
                // VIP 或还有使用技巧的次数，则显示技巧
                if (!item.isShowSkill) {
                    val skillFreeNum = UserManager.getUser().skill_free_num
                    var user = UserManager.getUser()
                    user.skill_free_num = skillFreeNum - 1// 技巧使用的次数减 1
                    UserManager.saveUser(user)
                }
                item.isShowSkill = true
                adapter.notifyItemChanged(holder.layoutPosition)
            }
            // Runs whether or not the skill was revealed.
            adapter.onCollectClick?.invoke(item)
            isSingleClick.element = true
            delay(delay) // 在 delay 毫秒内屏蔽重复点击
            isSingleClick.element = false
        }
    }
}
