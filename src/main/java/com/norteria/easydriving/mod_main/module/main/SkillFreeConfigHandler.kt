/*
 * Stores a new ad config list and resets the free skill count from item 6 for a config that is not
 * subscribed. It posts a sticky ConfigReadyEvent only when the first non-empty list arrives.
 */
package com.norteria.easydriving.mod_main.module.main

import e.h0.a.d.event.EventBusUtils
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import e.h0.a.user.UserManager
import app.model.BaseAdList
import lib.core.base.data.event.ConfigReadyEvent
import app.model2.AdConfig

object SkillFreeConfigHandler: (BaseAdList<AdConfig>) -> Unit {
    override fun invoke(it: BaseAdList<AdConfig>) {
        // The old list is read before setAdList replaces it, so the first-load check can compare
        // old and new.
        val list = UserManager.getConfig().adList
        UserManager.getConfig().setAdList(it.items)
        //重置免费次数（配置项 6）
        if (AdConfigHelper.isShowAd(6, UserManager.isVipActive(), it.items)) {
            if (!UserManager.getConfig().isSubscribed) {
                val user = UserManager.getUser()
                // A config_value of "3" sets 3; a missing item or a non-numeric value throws.
                user.skill_free_num = Integer.parseInt(AdConfigHelper.getAdConfig(6, it.items)?.config_value!!)
                UserManager.saveUser(user)
                UserManager.getConfig().markRead()
            }
        }
        // Going from 0 to 4 items posts the event once, and later updates post nothing.
        if (list.isEmpty() && !it.items.isEmpty()) {
            EventBusUtils.postSticky(ConfigReadyEvent())
        }
    }
}
