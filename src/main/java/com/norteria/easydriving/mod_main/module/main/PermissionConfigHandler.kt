/*
 * Copies two permission flags and the item list from a BaseAdList<AdConfig> into the config held
 * by UserManager.
 */
package com.norteria.easydriving.mod_main.module.main

import e.h0.a.user.UserManager
import app.model.BaseAdList
import app.model2.AdConfig

object PermissionConfigHandler : (BaseAdList<AdConfig>) -> Unit{
    override fun invoke(it: BaseAdList<AdConfig>) {
        // A flag is on only when its field is exactly 1, so 0 or 2 both store false.
        UserManager.getConfig().setAdPermission(it.get_permission == 1)
        UserManager.getConfig().setInstallPermission(it.ad_permissions_switch == 1)
        UserManager.getConfig().setAdPop(it.items)
    }
}
