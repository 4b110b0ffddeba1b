package com.norteria.easydriving.mod_main.module.vip

import app.share.config.LoginListener
import app.share.config.ThirdPartyUserInfo

internal class ProductSelectListener(
    private val activity: VipRenewalActivity,
) : LoginListener {
    override fun onSuccess(entity: ThirdPartyUserInfo?) {
        // A null user info skips login entirely. The view-model cast throws if the activity holds
        // another view-model type.
        entity?.let {
            (activity.viewModel as VipCenterViewModel).wxLogin(
                nickName = it.name,
                avatarUrl = it.iconUrl,
                authCode = it.id
            )
        }
    }

    override fun onError() = Unit

    override fun onCancel() = Unit
}
