/*
 * Receives third-party login callbacks. On success with non-null user info, it passes the name,
 * icon URL and user id to the view model's wxLogin, and cancel and error do nothing.
 */
package com.norteria.easydriving.mod_main.module.main

import app.share.config.LoginListener
import app.share.config.ThirdPartyUserInfo

class ThirdPartyLoginListener(
    private val activity: MainActivity
) : LoginListener {
    override fun onSuccess(userInfo: ThirdPartyUserInfo?) {
        if (userInfo != null) {
            activity.viewModel.wxLogin(userInfo.userName, userInfo.iconUrl, userInfo.userId)
        }
    }

    override fun onCancel() {}
    override fun onError() {}
}
