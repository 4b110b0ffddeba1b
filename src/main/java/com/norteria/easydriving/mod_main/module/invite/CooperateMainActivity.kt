/*
 * Screen for the school-enterprise cooperation flow: it shows a question-and-answer list, shows a
 * rule dialog on request, and opens the edit page. initData asks the view model for the list and
 * the rule, both with role 2, and the observers set up in initResponseListener fill the adapter
 * and cache the rule. Tapping the rule link reuses the cached rule or fetches it again with a show
 * flag. A posted apply-success event closes the screen.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import app.model.TextContent as InviteRuleBean
import com.norteria.easydriving.mod_main.databinding.ActivityCooperateMainBinding
import com.norteria.easydriving.mod_main.event.CooperateApplySuccessEvent
import app.route.nav.ArouterNavigator
import app.ui.dialog.DialogFragmentHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 校企合作 主页
 */
@Route(path = "/home/CooperateMainActivity")
class CooperateMainActivity :
    BaseViewMvvmActivity<ActivityCooperateMainBinding, InviteMainViewModel>() {

    override fun getViewBinding(): ActivityCooperateMainBinding {
        return ActivityCooperateMainBinding.inflate(layoutInflater)
    }

    private var mAdapter: InviteQaAdapter? = null
    /**
     * Stays null until the first rule result arrives, so a tap made before then triggers a new
     * fetch instead of opening a dialog.
     */
    private var inviteRule: InviteRuleBean? = null

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cooperateSuccessEvent(refreshEvent: CooperateApplySuccessEvent) {
        finish()
    }


    override fun initListener() {
        //前往 校企合作 编辑页面
        mBinding.ivConfirm.click {
            ArouterNavigator.navigate("/home/CooperateEditActivity")
        }
        //点击查看邀请规则
        mBinding.tvInviteRule.click {
            // Example: if the startup fetch has not answered yet, inviteRule is null, so the rule
            // is requested again with isNeedShow = true.
            inviteRule?.run {
                showRuleDialog(content)
            } ?: viewModel.getInviteRule(isNeedShow = true, inviter_role = 2)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        //获取校企合作规则结果
        viewModel.inviteRuleResult.observe(this) {
            inviteRule = it
            // The rule is always cached, but the dialog opens only when the view model's show flag
            // is true.
            if (viewModel.isShowRuleResultResult.value == true) {
                showRuleDialog(inviteRule!!.content)
            }
        }

        //获取邀请相关的问答列表
        viewModel.inviteQaListResult.observe(this) {
            // Has an effect only once initQaList has created the adapter; until then mAdapter is
            // null and the list is skipped.
            mAdapter?.setList(it)
        }
    }

    override fun initData() {
        //获取校企合作相关的问答列表
        viewModel.getInviteQa(2)
        //获取校企合作规则
        viewModel.getInviteRule(false, 2)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化问答列表
        initQaList()

        setTitle("校企合作")
    }

    override fun initSuperData() {

    }


    //初始化问答列表
    private fun initQaList() {
        mAdapter = InviteQaAdapter().apply {
            setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.AlphaIn)
        }
        mBinding.rvList.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    //展示规则的弹窗
    private fun showRuleDialog(content: String) {
        val inviteRuleDialog = InviteRuleDialog()
        inviteRuleDialog.setContent(content)
        DialogFragmentHelper.showInActivity(inviteRuleDialog, this)
    }
}
