/*
 * Handles a tap on a subject-page entry by picking a destination from the fragment's isShowB flag
 * and the user's membership state, then routing there through ArouterNavigator with a Bundle. The
 * work runs in a coroutine on MainScope, so navigation happens on the main thread and the
 * cool-down can suspend without blocking it. The shared isSingleClick ref acts as a debounce: it
 * is checked first, set after navigating and cleared after delayMillis, so taps inside that window
 * are dropped.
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
import com.norteria.easydriving.mod_base.ad.AdConfigHelper

/**
 * isSingleClick is a mutable box, so a caller that hands the same ref to several listeners blocks
 * all of them during one cool-down.
 */
class CategoryClickListener(
    val isSingleClick: Ref.BooleanRef,
    val clickView: View,
    val delayMillis: Long,
    val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            // While the flag is still true, a tap does nothing at all, not even the entry-click
            // report to the view model.
            if (!isSingleClick.element) {
                if (fragment.isShowB) {
                    fragment.viewModel.onEntryClick(14)
                    val isVip = UserManager.getConfig().isVip
                    // Only a user who is neither premium nor type-three VIP, and whose config
                    // isVip is true, goes through the ad check; everyone else drops to the direct
                    // practice route with skillType 7.
                    if (!UserManager.isPremium && !UserManager.isTypeThreeVip && isVip) {
                        val adConfigs = UserManager.getConfig().adList
                        // AdConfigHelper.isShowAd is asked with 17, the active-VIP flag and the
                        // config's ad list; on false the user goes to the VIP center, or to the
                        // renewal screen if already active, both tagged VipResource 20.
                        val isDoor = AdConfigHelper.isShowAd(17, UserManager.isVipActive, adConfigs)
                        if (isDoor) {
                            if (!UserManager.getConfig().isVip) {
                                val bundle = Bundle()
                                // fragmentType must be non-null on every route that builds a kemu
                                // Bundle, because the !! throws inside the coroutine otherwise.
                                bundle.putInt("kemu", fragment.fragmentType!!)
                                bundle.putInt("skillType", 7)
                                ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
                            } else {
                                val bundle = Bundle()
                                bundle.putInt("kemu", fragment.fragmentType!!)
                                ArouterNavigator.navigate("/home/NantiVipOpenActivity", bundle)
                            }
                        } else if (!UserManager.isVipActive) {
                            val bundle = Bundle()
                            bundle.putInt("VipResource", 20)
                            ArouterNavigator.navigate("/vip/VipCenterActivity", bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("VipResource", 20)
                            ArouterNavigator.navigate("/vip/VipRenewalActivity", bundle)
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("kemu", fragment.fragmentType!!)
                        bundle.putInt("skillType", 7)
                        ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
                    }
                } else {
                    fragment.viewModel.onEntryClick(10)
                    val bundle = Bundle()
                    bundle.putInt("kemu", fragment.fragmentType!!)
                    ArouterNavigator.navigate("/home/CategoryListActivity", bundle)
                }
                // The flag is set only after navigation is requested, so the delayMillis window
                // counts from then.
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
