/*
 * Routes a skill-practice click by membership. When UserManager reports an active VIP, it opens
 * the practice screen for the activity's kemu with skillType 1. Otherwise it shows the activity's
 * skill list dialog if skillList is set, or calls getVipPrice(true) on the view model. A shared
 * Ref flag drops repeat clicks for delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.os.Bundle
import android.view.View
import e.h0.a.user.UserManager
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class SkillPracticeClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: kotlin.Long,
    private val activity: ExamFinishActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        MainScope().launch {
            if (isSingleClick.element) return@launch

            if (UserManager.isVipActive()) {
                val bundle = Bundle().apply {
                    putInt("kemu", activity.kemu)
                    putInt("skillType", 1)
                }
                ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
            } else {
                if (activity.skillList != null) {
                    activity.showSkillListDialog()
                } else {
                    activity.viewModel.getVipPrice(true)
                }
            }

            // The debounce flag is set on every branch, including both non-VIP ones.
            isSingleClick.element = true
            kotlinx.coroutines.delay(delay)
            isSingleClick.element = false
        }
    }
}
