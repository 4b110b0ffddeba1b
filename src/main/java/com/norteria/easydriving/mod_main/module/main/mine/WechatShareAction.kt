/*
 * Callback that asks ThirdPartyLoginManager for the WeChat user's info, using the fragment's
 * context, and hands the result to a nested listener.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import app.share.config.LoginListener
import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager
import app.share.config.ThirdPartyUserInfo

internal class WechatShareAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        ThirdPartyLoginManager(fragment.context).fetchUserInfo(
            LoginPlatform.Wechat,
            WechatShareListener(fragment)
        )
    }

    private class WechatShareListener(private val fragment: MineFragment) : LoginListener {
        override fun onSuccess(entity: ThirdPartyUserInfo?) {
            // 微信登录回调
            entity?.let {
                // A null entity, a cancel or an error leaves the view model untouched. Otherwise
                // userName, iconUrl and userId become nickname, avatar and openid.
                fragment.viewModel.wxLogin(
                    nickname = entity.userName,
                    avatar = entity.iconUrl,
                    openid = entity.userId
                )
            }
        }

        override fun onCancel() {
        }

        override fun onError() {
        }
    }
}
