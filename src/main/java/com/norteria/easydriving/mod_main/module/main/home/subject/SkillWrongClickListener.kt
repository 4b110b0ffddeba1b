/*
 * Routes a tap on the wrong-answer entry, mirroring CategoryClickListener with its branches
 * swapped. With isShowB set, it reports 11 and opens SkillWrongActivity with no extras. Otherwise
 * it runs the membership- and ad-driven routing that CategoryClickListener uses when isShowB is
 * set. Work runs on MainScope, and the shared isSingleClick ref drops taps for delayMillis after
 * each navigation.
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

class SkillWrongClickListener(
    val isSingleClick: Ref.BooleanRef,
    val clickView: View,
    val delayMillis: Long,
    val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            if (!isSingleClick.element) {
                if (fragment.isShowB) {
                    fragment.viewModel.onEntryClick(11)
                    // This is the only route in these listeners that passes no Bundle, so
                    // fragmentType is not read on this path.
                    ArouterNavigator.navigate("/home/SkillWrongActivity")
                } else {
                    fragment.viewModel.onEntryClick(14)
                    val isVip = UserManager.getConfig().isVip
                    // The ad check is reached only when the user is neither premium nor type-three
                    // VIP and the config isVip is true; any other user gets practice with
                    // skillType 7 directly.
                    if (!UserManager.isPremium && !UserManager.isTypeThreeVip && isVip) {
                        val adConfigs = UserManager.getConfig().adList
                        // isShowAd is given 17, the active-VIP flag and the config's ad list; a
                        // true result leads to the practice or VIP-open screen below.
                        val isDoor = AdConfigHelper.isShowAd(17, UserManager.isVipActive, adConfigs)
                        if (isDoor) {
                            if (!UserManager.getConfig().isVip) {
                                val bundle = Bundle()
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
                }
                // Setting the flag after navigating and clearing it after delayMillis means a
                // second tap within that span is dropped at the check above.
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
