/*
 * Routes a tap on the result screen to one of three outcomes: an active VIP user goes to the skill
 * practice route with skillType fixed at 2, a true result from AdChecker.isShowAd opens the VIP
 * page, and otherwise event 33 is sent. The shared flag is raised only after the chosen action
 * runs, so later taps inside the delay window do nothing.
 */
package com.norteria.easydriving.mod_main.module.practice_result

import android.os.Bundle
import android.view.View
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper as AdChecker
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PracticeRouteClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delay: Long,
    private val activity: PracticeResultActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            // Further taps are ignored until the delay has passed
            if (!isSingleClick.element) {
                if (UserManager.isVipActive) {
                    val bundle = Bundle()
                    bundle.putInt("kemu", activity.kemu)
                    bundle.putInt("skillType", 2)
                    bundle.putInt("cid", activity.cid)
                    ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
                } else if (AdChecker.isShowAd(8, UserManager.isVipActive, UserManager.getConfig().adList)) {
                    activity.openVipPage()
                } else {
                    activity.viewModel.sendEvent(33)
                    // With no ad loaded yet, a loading state is requested instead of showing one.
                    if (activity.ad == null) activity.viewModel.setLoading(true) else activity.showAd()
                }

                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
