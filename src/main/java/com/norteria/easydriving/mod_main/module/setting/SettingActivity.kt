/*
 * Settings screen that shows the cache size, lets the user clear the cache, opens the privacy and
 * practice screens by route, and logs the user out after confirmation dialogs. The logout entry is
 * visible only while UserManager's isLoggedOut flag is false. That flag is checked once in
 * initData and again on each LoginStatusEvent delivered on the main thread. Confirming logout
 * shows a loader, asks the view model to create an account and marks the config logged out, and
 * the activity closes when createAccountResult emits. Repeated taps on the toolbar title are
 * counted in clickIndex and lead to a hidden jump to the user info screen.
 */
package com.norteria.easydriving.mod_main.module.setting

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.widgets.dialog.common.CommonDialog
import com.norteria.easydriving.mod_main.databinding.ActivitySettingBinding
import e.h0.a.d.event.LoginEvent as LoginStatusEvent
import e.h0.a.user.UserManager
import app.route.nav.ArouterNavigator
import app.ui.dialog.DialogFragmentHelper
import com.norteria.easydriving.mod_base.util.CacheUtil
import com.norteria.easydriving.mod_base.ext.click
import app.util.ChannelUtils
import app.util.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/SettingActivity")
class SettingActivity : BaseViewMvvmActivity<ActivitySettingBinding, SettingViewModel>() {

    //需要点一个设置多次才会弹出
    private var clickIndex = 0

    /**
     * 初始化view
     */
    override fun initViews() {
    }

    /**
     * Sets the title and fills the cache label with the text CacheUtil returns; this runs whatever
     * savedInstanceState holds, including null.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        setTitle("设置中心")
        mBinding.tvCacheSize.text = CacheUtil.getCacheSize(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(loginStatusEvent: LoginStatusEvent) {
        // Same check as in initData, repeated so the logout entry hides or reappears when the
        // login state changes while this screen is open.
        if (!UserManager.getConfig().isLoggedOut) {
            mBinding.tvLogout.visibility = View.VISIBLE
        } else mBinding.tvLogout.visibility = View.GONE
    }

    /**
     * 注册监听
     */
    override fun initData() {
        if (!UserManager.getConfig().isLoggedOut) {
            mBinding.tvLogout.visibility = View.VISIBLE
        } else mBinding.tvLogout.visibility = View.GONE

        mBinding.tvLogout.click {
            showLogoutDialog()
        }
        mBinding.flClear.click {
            showClearCacheDialog()
        }
        mBinding.flYinsi.click {
            ArouterNavigator.navigate("/home/YinSiSettingActivity")
        }

        mBinding.flZuoti.click {
            val bundle = Bundle()
            // The subject value is looked up for the current user's id at tap time, not when the
            // screen opened.
            bundle.putInt("kemu", UserManager.getConfig().getKemu(UserManager.getUser().user_id))
            bundle.putInt("skillType", 10)
            ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
        }

        // Safe call: if no toolbar title view exists, the hidden tap counter is never wired up.
        mTvToolbarTitle?.setOnClickListener((View.OnClickListener { view -> onTitleClick(view) }))
    }

    /**
     * 标题点击
     * @param view View
     */
    private fun onTitleClick(view: View) {
        // The 21st tap trips it, because the check is > 20; the counter then resets to 0, so
        // another 21 taps are needed, and the count lasts only as long as this instance.
        clickIndex++
        if (clickIndex > 20) {
            ToastUtil.showToast(ChannelUtils.getChannel())
            clickIndex = 0
            ArouterNavigator.navigate("/home/UserInfoActivity")
        }
    }

    /**
     * 注册网络请求数据返回监听
     */
    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.createAccountResult.observe(this) { t -> onLogoutFinished(t) }
    }


    /**
     * 退出登陆
     * @param aBoolean Boolean
     */
    private fun onLogoutFinished(aBoolean: Boolean) {
        // The Boolean is not read, so any emitted result hides the loader and closes the screen.
        hideLoading()
        finish()
    }

    /**
     * 显示清除缓存对话框
     */
    private fun showClearCacheDialog() {
        val commonDialog = CommonDialog()
        commonDialog.setContentText("是否要清除缓存？").setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
            override fun onClick() {
                CacheUtil.clearCache(this@SettingActivity)
                // Re-read after clearing so the label shows the size that remains.
                mBinding.tvCacheSize.text = CacheUtil.getCacheSize(this@SettingActivity)
            }
        })
        DialogFragmentHelper.showInActivity(commonDialog, this)
    }

    /**
     * 显示退出登陆对话框
     */
    private fun showLogoutDialog() {
        val commonDialog = CommonDialog()
        commonDialog.setContentText("是否要退出登录？").setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
            override fun onClick() {
                clearLoginStatus()
            }
        })
        DialogFragmentHelper.showInActivity(commonDialog, this)
    }

    /**
     * 清除登陆状态，重新创建账号
     */
    fun clearLoginStatus() {
        showLoading()
        viewModel.createAccount()
        // The logged-out flag is set right after createAccount is called, without waiting for
        // createAccountResult.
        UserManager.getConfig().setLoggedOut(true)
    }

    /**
     * 实现viewbinding的抽象方法获取
     * @return ViewBinding
     */
    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * 注册监听
     */
    override fun registerListeners() {
    }

    /**
     * Returning true opts this activity into EventBus, which is how onLoginStatusEvent receives
     * its events.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
