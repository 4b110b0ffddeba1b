/*
 * A privacy-settings screen that shows and toggles the stored personalized-recommendation flag. It
 * opens the user agreement and privacy pages in a web activity, and routes to the
 * account-destruction and user-info-export screens. Which account rows are shown follows the
 * config's logged-out flag. initView sets the switch and the destroy-account row, initListener
 * wires the clicks and sets both account rows, and the login-event handler refreshes only the
 * destroy-account row.
 */
package com.norteria.easydriving.mod_main.module.setting

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import e.h0.a.d.event.LoginEvent as LoginStatusEvent
import com.norteria.easydriving.mod_base.ext.click
import app.route.nav.ArouterNavigator
import com.norteria.easydriving.mod_main.databinding.ActivityYinSiSettingBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/YinSiSettingActivity")
class YinSiSettingActivity : BaseViewMvvmActivity<ActivityYinSiSettingBinding, YinSiSettingViewModel>() {


    override fun getViewBinding(): ActivityYinSiSettingBinding {
        return ActivityYinSiSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    override fun initSuperData() {}

    override fun initListener() {

        // The switch's selected state mirrors the stored flag, so each tap flips the view and
        // writes the same value to the config to keep them in step.
        mBinding.ivDiySwitch.click {
            if (mBinding.ivDiySwitch.isSelected) {
                mBinding.ivDiySwitch.isSelected = false
                UserManager.getConfig().setPersonalizedRecommend(false)
            } else {
                mBinding.ivDiySwitch.isSelected = true
                UserManager.getConfig().setPersonalizedRecommend(true)
            }
        }

        // Unlike initView and the event handler, this also sets the user-info row, so a logged-out
        // config hides both rows and a logged-in one shows both.
        if (!UserManager.getConfig().isLoggedOut) {
            mBinding.flDestroyAccount.visibility = View.VISIBLE
            mBinding.flUserInfo.visibility = View.VISIBLE

        } else {
            mBinding.flDestroyAccount.visibility = View.GONE
            mBinding.flUserInfo.visibility = View.GONE
        }

        mBinding.flUserAgreement.click {
            val bundle = Bundle()
            // The page address is passed under the "url" key of the bundle for the web activity.
            bundle.putString("url", "https://api.agreement-host.example/?s=V1.Agreement.User")
            ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
        }
        mBinding.flPrivacy.click {
            val bundle = Bundle()
            bundle.putString("url", "https://api.agreement-host.example/?s=V1.Agreement.Privacy")
            ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
        }

        mBinding.flDestroyAccount.click {
            ArouterNavigator.navigate("/home/DestroyAccountActivity")
        }

        mBinding.flUserInfo.click {
            ArouterNavigator.navigate("/home/ExportUserInfoActivity")
        }

    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("隐私设置")

        // The switch starts from the stored flag, so it reflects earlier choices.
        val isDiy = UserManager.getConfig().isPersonalizedRecommend()
        mBinding.ivDiySwitch.isSelected = isDiy

        if (UserManager.getConfig().isLoggedOut) {
            mBinding.flDestroyAccount.visibility = View.GONE
        } else {
            mBinding.flDestroyAccount.visibility = View.VISIBLE
        }

    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 处理登录模块事件
     *
     * @param loginStatusEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(loginStatusEvent: LoginStatusEvent) {
        // The event payload is not read; the current config decides, and only the destroy-account
        // row is updated here.
        if (UserManager.getConfig().isLoggedOut) {
            mBinding.flDestroyAccount.visibility = View.GONE
        } else {
            mBinding.flDestroyAccount.visibility = View.VISIBLE
        }
    }


}
