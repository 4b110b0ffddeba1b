/*
 * Runs the invite page, which shows a Q&A list, a rules dialog and two entry buttons that require
 * login and then a bound phone. initData, onResume and the cooperate event ask InviteMainViewModel
 * for data. The observers in initResponseListener store each reply in a field. They open the rule
 * dialog or a cooperate screen only when the view model's matching flag is true. Click handlers
 * use a stored value when one exists; otherwise they request it with true so the observer can act
 * when the reply arrives.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivityInviteMainBinding
import com.norteria.easydriving.mod_main.module.login.LoginPhoneDialog
import app.ui.dialog.DialogFragmentHelper
import app.model.UserAuditInfo
import app.model.TextContent as InviteRuleBean
import com.norteria.easydriving.mod_main.event.CooperateApplySuccessEvent
import app.auth.login.AuthLoginHelper
import app.route.nav.ArouterNavigator
import e.h0.a.ui.ViewDefaults as ToastHelper
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ext.click
import app.share.config.LoginListener
import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager
import app.share.config.ThirdPartyUserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/InviteMainActivity")
class InviteMainActivity : BaseViewMvvmActivity<ActivityInviteMainBinding, InviteMainViewModel>() {
    /**
     * Latest audit info from the view model; it stays null until the first reply comes back.
     */
    private var userAuditInfo: UserAuditInfo? = null

    private var mAdapter: InviteQaAdapter? = null
    /**
     * Latest rule text; while it is null, a rule click fetches it instead of opening the dialog.
     */
    private var inviteRule: InviteRuleBean? = null


    override fun getViewBinding(): ActivityInviteMainBinding {
        return ActivityInviteMainBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {

    }

    override fun useEventBus(): Boolean {
        // Returning true lets the base class subscribe this activity to EventBus, so
        // cooperateSuccessEvent is delivered.
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cooperateSuccessEvent(refreshEvent: CooperateApplySuccessEvent) {
        // Passes false so a successful cooperate application only refreshes the stored audit info
        // and does not navigate.
        viewModel.getXiaoQiInfo(false)
    }

    override fun initListener() {
        // Checks run in order: a guest gets the login flow, a user without a phone gets the bind
        // dialog, and anyone else goes to MyInviteActivity.
        mBinding.ivInvite.click(delay = 600) {
            //我要邀请
            // isLoggedOut 读的是未登录标记(is_logout)，游客为 true
            if (UserManager.getConfig().isLoggedOut) {
                ToastHelper.showToastStringDefault(this, "您当前还未登录，请先登录后再参与活动哦。")
                // Each callback maps one login method to its own path: one-click and WeChat go
                // through the view model, SMS opens the phone dialog, and password opens the login
                // page.
                AuthLoginHelper.startLoginFlow(
                    this,
                    {},
                    onOneClickLoginNext = {
                        viewModel.mobileLogin(it)
                    },
                    onSmsLoginNext = {
                        showLoginPhoneDialog()
                    },
                    onWxLoginNext = {
                        ThirdPartyLoginManager(this).fetchUserInfo(LoginPlatform.Wechat, object :
                            LoginListener {
                            override fun onSuccess(entity: ThirdPartyUserInfo?) {
                                // A null WeChat profile is ignored, as are errors and cancels, so
                                // the user stays on this page.
                                if (entity != null) {
                                    viewModel.wxLogin(entity.userName, entity.iconUrl, entity.userId)
                                }
                            }

                            override fun onError() {

                            }

                            override fun onCancel() {
                            }

                        })
                    },
                    onPasswordLoginNext = {
                        ArouterNavigator.navigate("/login/LoginByPhoneActivity")
                    },
                    isHideClose = false
                )
            } else if (!UserManager.hasMobile()) {
                ToastHelper.showToastStringDefault(this, "您当前还未绑定手机号，请先绑定后再参与活动哦。")
                showBindPhoneDialog()

            } else {
                ArouterNavigator.navigate("/home/MyInviteActivity")
            }
        }

        mBinding.tvInviteRule.click(delay = 600) {
//            打开规则弹窗
            if (inviteRule == null) {
                // With no stored rule, passing true asks for the dialog to open once
                // handleInviteRuleChanged receives the reply.
                viewModel.getInviteRule(true,1)
            } else {
                showRuleDialog(inviteRule!!.content)
            }
        }

        mBinding.ivXiaoqi.click(delay = 600) {
            //我是合作书院
            // isLoggedOut 读的是未登录标记(is_logout)，游客为 true
            if (UserManager.getConfig().isLoggedOut) {
                ToastHelper.showToastStringDefault(this, "您当前还未登录，请先登录后再参与活动哦。")

                AuthLoginHelper.startLoginFlow(
                    this,
                    {},
                    onOneClickLoginNext = {
                        viewModel.mobileLogin(it)
                    },
                    onSmsLoginNext = {
                        showLoginPhoneDialog()
                    },
                    onWxLoginNext = {
                        ThirdPartyLoginManager(this).fetchUserInfo(LoginPlatform.Wechat, object :
                            LoginListener {
                            override fun onSuccess(entity: ThirdPartyUserInfo?) {
                                if (entity != null) {
                                    viewModel.wxLogin(entity.userName, entity.iconUrl, entity.userId)
                                }
                            }

                            override fun onError() {

                            }

                            override fun onCancel() {
                            }

                        })
                    },
                    onPasswordLoginNext = {
                        ArouterNavigator.navigate("/login/LoginByPhoneActivity")
                    },
                    isHideClose = false
                )

            } else if (!UserManager.hasMobile()) {
                ToastHelper.showToastStringDefault(this, "您当前还未绑定手机号，请先绑定后再参与活动哦。")
                showBindPhoneDialog()

            } else {
                // For example, a tap before the onResume reply arrives triggers a fetch with true,
                // and later taps use the stored info directly.
                if (userAuditInfo == null) {
                    viewModel.getXiaoQiInfo(true)
                } else {
                    skipToCooperateMain(userAuditInfo!!)
                }

            }
        }

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The audit and rule observers store the value first, then act on it; the Q&A list is
        // handed to the adapter if one exists.
        viewModel.userAuditInfoResult.observe(this) { handleAuditInfoChanged(it) }
        viewModel.inviteQaListResult.observe(this) { mAdapter?.setList(it) }
        viewModel.inviteRuleResult.observe(this) { handleInviteRuleChanged(it) }
    }


    override fun initData() {
        viewModel.getInviteQa(1)
        // Passes false so the rule is only stored, and the dialog waits for a user click.
        viewModel.getInviteRule(false,1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("邀请有礼")
        initQaList()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so coming back from the cooperate screens updates
        // userAuditInfo.
        viewModel.getXiaoQiInfo(false)
    }

    private fun initQaList() {
        mAdapter = InviteQaAdapter()
        mBinding.rvList.adapter = mAdapter
        // A LinearLayoutManager lays the Q&A items out as a single vertical list.
        mBinding.rvList.layoutManager = LinearLayoutManager(mBinding.rvList.context)
    }


    //判断当前是否是小七合作书院用户
    private fun handleAuditInfoChanged(info: UserAuditInfo?) {
        userAuditInfo = info
        // Navigates only when the view model's isNeedSkipResult flag is true, so silent refreshes
        // just update the field.
        if (viewModel.isNeedSkipResult.value == true) {
            skipToCooperateMain(userAuditInfo!!)
        }

    }

    private fun handleInviteRuleChanged(rule: InviteRuleBean?) {
        inviteRule = rule
        // Opens the dialog only when isShowRuleResultResult is true, which keeps the rule fetch in
        // initData silent.
        if (viewModel.isShowRuleResultResult.value == true) {
            showRuleDialog(inviteRule!!.content)
        }
    }


    //显示绑定手机弹窗
    private fun showBindPhoneDialog() {
        val alertDialog = LoginPhoneDialog()
        // Setting isBind to true puts the shared LoginPhoneDialog into bind mode;
        // showLoginPhoneDialog leaves the default.
        alertDialog.isBind = true
        DialogFragmentHelper.showInActivity(alertDialog, this)
    }

    //显示手机号登录弹窗
    private fun showLoginPhoneDialog() {
        val alertDialog = LoginPhoneDialog()
        DialogFragmentHelper.showInActivity(alertDialog, this)
    }


    private fun showRuleDialog(content: String) {
        val dialog = InviteRuleDialog()
        dialog.setContent(content)
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    private fun skipToCooperateMain(userAuditInfo: UserAuditInfo) {
        // An audit_status of 0 opens CooperateMainActivity. Any other value, such as 1, opens
        // CooperateEditActivity with the info passed as a Serializable under the key
        // "userAuditInfo".
        if (userAuditInfo.audit_status == 0) {
            //0为主态，其它为编辑态
            ArouterNavigator.navigate("/home/CooperateMainActivity")
        } else {
            val bundle = Bundle()
            bundle.putSerializable("userAuditInfo", userAuditInfo)
            ArouterNavigator.navigate("/home/CooperateEditActivity", bundle)
        }
    }


}
