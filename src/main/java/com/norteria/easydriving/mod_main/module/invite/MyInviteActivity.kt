/*
 * Shows the invite panel for referrer role 1: the number of invitees, the total and withdrawable
 * reward, and the list of invited students. It also offers actions on the invite link. initData
 * fetches the link once, while onResume asks for the panel each time the screen comes to the
 * front, so the amounts update after returning from the withdraw page. Pull-to-refresh sends the
 * same panel request. The observers in initResponseListener store the link in inviteUrl and the
 * total in totalMoney, and the click handlers read those fields later, so the link buttons do
 * nothing until the link response has arrived.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.route.nav.ArouterNavigator
import app.share.AuthCallback
import app.share.ShareHelper
import app.ui.dialog.DialogFragmentHelper
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.databinding.ActivityMyInviteBinding
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 我的邀请：邀请人数、累计和可提现收益、邀请链接（复制、分享微信）、奖励明细、提现、邀请的学员
 */
@Route(path = "/home/MyInviteActivity")
class MyInviteActivity : BaseViewMvvmActivity<ActivityMyInviteBinding, MyInviteViewModel>() {

    /** 邀请有礼的推荐人角色 */
    private val inviteRole = 1
    /**
     * Attached to rvList in initView; each panelResult replaces its whole list with student_list.
     */
    private val mAdapter = MyInviteAdapter()
    /**
     * Stays empty until inviteUrlResult delivers a value. Until then the copy and share handlers
     * return early, so taps are ignored.
     */
    private var inviteUrl = ""
    /**
     * Kept as text so it can be passed unchanged to the reward detail page. It is "0" until the
     * first panel arrives, and also whenever the panel is null.
     */
    private var totalMoney = "0"

    override fun getViewBinding(): ActivityMyInviteBinding = ActivityMyInviteBinding.inflate(layoutInflater)

    override fun initSuperData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("我的邀请")
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter
    }

    override fun initData() {
        // The link is requested only once per activity instance, unlike the panel, which is
        // requested on every resume.
        viewModel.getInviteUrl()
    }

    override fun onResume() {
        super.onResume()
        // 提现回来后刷新收益
        viewModel.getInvitePanel(inviteRole)
    }

    override fun initListener() {
        mBinding.srlList.setOnRefreshListener { viewModel.getInvitePanel(inviteRole) }
        mBinding.ivLink.click {
            if (inviteUrl.isEmpty()) return@click
            // The clip label is "invite" and the clip text is the cached link exactly as the
            // server returned it.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("invite", inviteUrl))
            ToastUtil.showToast("邀请链接已复制")
        }
        mBinding.ivShareWx.click {
            if (inviteUrl.isEmpty()) return@click
            // Shares the cached link as a web page to WeChat, with a fixed title and description.
            ShareHelper.shareWebLink(this, inviteUrl, "简易驾考，科一科四技巧练题",
                "考驾照用简易驾考，技巧练题助你驾考理论学习更高效！",
                SHARE_MEDIA.WEIXIN,
                object : AuthCallback {
                    override fun onStart() {
                    }

                    override fun onSuccess() {
                    }

                    override fun onFailure() {
                    }

                    override fun onCancel() {
                    }
                })
        }
        mBinding.ivRewardDetail.click {
            val bundle = Bundle()
            bundle.putInt("inviteRole", inviteRole)
            // The reward detail page receives the referrer role and the total reward string last
            // shown in tvTotalMoney.
            bundle.putString("money", totalMoney)
            ArouterNavigator.navigate("/home/InviteRewardDetailActivity", bundle)
        }
        mBinding.tvWithdraw.click {
            val bundle = Bundle()
            bundle.putInt("inviteRole", inviteRole)
            // Only the role is passed; the withdraw page loads its own amounts. That is why
            // onResume reloads this panel when the user comes back.
            ArouterNavigator.navigate("/home/WithdrawActivity", bundle)
        }
        mBinding.tvInviteRule.click {
            // The rule text is fetched again on every tap and is not cached. The dialog opens only
            // when the response arrives.
            viewModel.getInviteRule(inviteRole)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.inviteUrlResult.observe(this) { inviteUrl = it }
        viewModel.inviteRuleResult.observe(this) {
            val dialog = InviteRuleDialog()
            dialog.setContent(it.content)
            // A new InviteRuleDialog is built for each response, with the rule content set before
            // it is shown.
            DialogFragmentHelper.showInActivity(dialog, this)
        }
        viewModel.panelResult.observe(this) {
            // finishRefresh is called only when a pull started the refresh; loads from onResume
            // never set the refreshing state.
            if (mBinding.srlList.isRefreshing) mBinding.srlList.finishRefresh()
            val panel = it.panel
            // The panel may be null, in which case each amount falls back to "0" and the member
            // count to 0.
            totalMoney = panel?.reward_amount ?: "0"
            mBinding.tvInviteNum.text = "${panel?.members ?: 0}"
            mBinding.tvTotalMoney.text = totalMoney
            mBinding.tvCanWithdrawMoney.text = panel?.extractable_amount ?: "0"
            mAdapter.setList(it.student_list)
            // Checked after setList, so an empty or null student_list shows the empty view and
            // hides nothing else.
            mBinding.emptyView.root.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
