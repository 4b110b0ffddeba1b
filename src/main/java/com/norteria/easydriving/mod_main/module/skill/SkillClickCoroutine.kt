package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question as SkillQuestionBean
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Unlocks the skill hint for a question on tap, when the user is VIP or still has free uses, and
 * then tells the adapter through onCollectClick. The stored user is read and saved through
 * UserManager, so the count changes for the whole app.
 */
class SkillClickCoroutine(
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
        if (UserManager.isVipActive() || UserManager.getUser().skill_free_num > 0) {
            // A use is spent only the first time the hint is shown for this item; repeat taps on a
            // revealed row cost nothing.
            if (!item.isShowSkill) {
                UserManager.saveUser(UserManager.getUser().apply {
                    this.skill_free_num -= 1
                })
            }
            item.isShowSkill = true
            adapter.notifyItemChanged(holder.layoutPosition)
        }
        // Fires on every accepted tap, even when the hint stayed locked.
        adapter.onCollectClick?.invoke(item)
        isSingleClick.element = true
        delay(delay)
        isSingleClick.element = false
    }
}
