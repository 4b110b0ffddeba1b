/*
 * Receives third-party login results for the renewal screen. Only a success carrying user info
 * does anything: it passes that info to the login call on the screen's view model.
 */
package com.norteria.easydriving.mod_main.module.vip

import app.share.config.LoginListener
import app.share.config.ThirdPartyUserInfo

internal class ProductSelectListener(
    private val activity: VipRenewalActivity,
) : LoginListener {
    override fun onSuccess(entity: ThirdPartyUserInfo?) {
        // A null entity is dropped without any action, the same as an error or a cancel. Otherwise
        // userName, iconUrl and userId become nickname, avatar and openid.
        entity?.let {
            (activity.viewModel as VipCenterViewModel).wxLogin(
                nickname = it.userName,
                avatar = it.iconUrl,
                openid = it.userId
            )
        }
    }

    override fun onError() = Unit

    override fun onCancel() = Unit
}
