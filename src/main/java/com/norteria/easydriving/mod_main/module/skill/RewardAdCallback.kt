/*
 * Handles rewarded ad events through SplashAdCallback. When onAdTimeout fires, it adds the
 * configured config_value to the stored user's skill_free_num, saves the user and closes the
 * dialog. onError shows a retry toast, and the other events do nothing.
 */
package com.norteria.easydriving.mod_main.module.skill

import ad.callback.SplashAdCallback
import app.model2.AdConfig
import app.util.ToastUtil
import com.hjf.lib_repository.po.UserPO
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref

class RewardAdCallback(
    private val adConfig: Ref.ObjectRef<AdConfig?>,
    private val dialog: SkillShowDialog
) : SplashAdCallback {
    override fun onAdShow() {}
    override fun onAdTimeout() {
        val user: UserPO = UserManager.getUser()
        // For example, skill_free_num 2 plus config_value "3" gives 5.
        val skill_free_num = user.skill_free_num + adConfig.element?.config_value!!.toInt()
        user.setSkill_free_num(skill_free_num)
        // Saving after the update is what keeps the added free uses.
        UserManager.saveUser(user)
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose() {}
    override fun onError(errorMessage: String) {
        ToastUtil.showToast("请求失败，$errorMessage,请重新点击或者开通会员")
    }

    override fun onAdClicked() {}
}
