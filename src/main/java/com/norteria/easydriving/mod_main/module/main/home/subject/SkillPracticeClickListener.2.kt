/*
 * Routes a tap on the skill-practice entry. With isShowB set, it reports 13 and sends premium or
 * type-three VIP users to the practice screen with skillType 6 and everyone else to
 * MiJuanActivity. Otherwise it reports 15 and opens practice with skillType 8. Every route carries
 * the fragment's fragmentType as kemu.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import e.h0.a.user.UserManager
import app.route.nav.ArouterNavigator

class SkillPracticeClickListener(
    val isSingleClick: Ref.BooleanRef,
    val clickView: View,
    val delayMillis: Long,
    val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            // Uses the same debounce as the other subject listeners: the tap is ignored while
            // isSingleClick is true and re-enabled delayMillis after navigating.
            if (!isSingleClick.element) {
                if (fragment.isShowB) {
                    fragment.viewModel.onEntryClick(13)
                    // Either flag alone is enough to reach the practice screen.
                    if (UserManager.isPremium || UserManager.isTypeThreeVip) {
                        val bundle = Bundle()
                        bundle.putInt("kemu", fragment.fragmentType!!)
                        bundle.putInt("skillType", 6)
                        ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("kemu", fragment.fragmentType!!)
                        ArouterNavigator.navigate("/home/MiJuanActivity", bundle)
                    }
                } else {
                    fragment.viewModel.onEntryClick(15)
                    val bundle = Bundle()
                    bundle.putInt("kemu", fragment.fragmentType!!)
                    bundle.putInt("skillType", 8)
                    ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
                }
                // delay suspends the coroutine rather than the main thread, so the UI stays
                // responsive during the cool-down.
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
