/*
 * Starts a WeChat user-info fetch through a new login manager tied to the activity, with the
 * result delivered to a WechatLoginListener.
 */
package com.norteria.easydriving.mod_main.module.main

import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager

class WechatLoginAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        ThirdPartyLoginManager(activity).fetchUserInfo(LoginPlatform.Wechat, WechatLoginListener(activity))
    }
}
