/*
 * Routes a tap on the skill-video entry. With isShowB set, it reports 31 and opens the video list.
 * Otherwise it runs the same premium split as SkillPracticeClickListener's isShowB branch,
 * reporting 13 and choosing between practice with skillType 6 and MiJuanActivity. Taps are
 * debounced through the shared isSingleClick ref for delayMillis after navigation.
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

class SkillVideoClickListener(
    val isSingleClick: Ref.BooleanRef,
    val clickView: View,
    val delayMillis: Long,
    val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            if (!isSingleClick.element) {
                if (fragment.isShowB) {
                    fragment.viewModel.onEntryClick(31)
                    val bundle = Bundle()
                    bundle.putInt("kemu", fragment.fragmentType!!)
                    ArouterNavigator.navigate("/home/SkillVideoListActivity", bundle)
                } else {
                    fragment.viewModel.onEntryClick(13)
                    // Either flag is enough for the practice route; a user with neither is sent to
                    // MiJuanActivity with only kemu in the Bundle.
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
                }
                // The flag is raised after the route is chosen and cleared once delayMillis has
                // elapsed, so a double tap opens only one screen.
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
