/*
 * Passes a successful third-party login's user name, icon URL and user id to the activity's view
 * model; null info, errors and cancels do nothing.
 */
package com.norteria.easydriving.mod_main.module.refund

import app.share.config.LoginListener
import app.share.config.ThirdPartyUserInfo

class EntitySelectCallback(private val activity: RefundActivity) : LoginListener {
    override fun onSuccess(info: ThirdPartyUserInfo?) {
        info?.let {
            activity.viewModel.wxLogin(it.userName, it.iconUrl, it.userId)
        }
    }

    override fun onError() {

    }

    override fun onCancel() {

    }
}
