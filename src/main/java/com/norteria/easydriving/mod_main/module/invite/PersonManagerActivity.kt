/*
 * The role-2 (school-enterprise) version of the invite panel. It shows the bound students, the
 * member count and the amounts, and lets the user bind a new student by phone number and SMS code.
 * The panel loads once in initData, and again on pull-to-refresh or after a successful bind.
 * BindPersonDialog hands the entered phone and code to the view model. The result comes back on
 * bindResult, which triggers a toast and a panel reload, or on bindFailedResult, whose message
 * appears in BindPersonFailedDialog.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.DialogFragmentHelper
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.databinding.ActivityPersonManagerBinding

/**
 * 校企合作 人员管理：绑定的学员、人数和收益，绑定学员
 */
@Route(path = "/home/PersonManagerActivity")
class PersonManagerActivity : BaseViewMvvmActivity<ActivityPersonManagerBinding, PersonManagerViewModel>() {

    /** 校企合作的推荐人角色 */
    private val inviteRole = 2
    /**
     * Receives the whole student_list on each panel result.
     */
    private val mAdapter = PersonManagerAdapter()

    override fun getViewBinding(): ActivityPersonManagerBinding = ActivityPersonManagerBinding.inflate(layoutInflater)

    override fun initSuperData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("人员管理")
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter
    }

    override fun initData() {
        // Unlike MyInviteActivity there is no reload in onResume; the panel here is refreshed only
        // by pull, by a successful bind, or by recreating the activity.
        viewModel.getInvitePanel(inviteRole)
    }

    override fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener { viewModel.getInvitePanel(inviteRole) }
        mBinding.tvBindPerson.click {
            val dialog = BindPersonDialog()
            // A new dialog is created on each tap, and its callback forwards the phone and code
            // unchanged to bindPerson.
            dialog.onBindClick = { phone, code -> viewModel.bindPerson(phone, code) }
            DialogFragmentHelper.showInActivity(dialog, this)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.panelResult.observe(this) {
            // Stops the pull indicator only if a pull started this load; the reload after a bind
            // also passes through here.
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
            val panel = it.panel
            mBinding.tvInviteNum.text = "${panel?.members ?: 0}"
            mBinding.tvTotalMoney.text = panel?.reward_amount ?: "0"
            // The extractable_amount field is shown in tvLimitMoney, falling back to "0" when the
            // panel is null.
            mBinding.tvLimitMoney.text = panel?.extractable_amount ?: "0"
            mAdapter.setList(it.student_list)
            mBinding.emptyView.root.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.bindResult.observe(this) {
            ToastUtil.showToast("绑定成功")
            // Reloads the panel so that the new student appears in both the count and the list.
            viewModel.getInvitePanel(inviteRole)
        }
        viewModel.bindFailedResult.observe(this) {
            val dialog = BindPersonFailedDialog()
            // The reason is the errMsg from bindPerson's error branch, shown in the dialog because
            // the request suppresses the default error display.
            dialog.setReason(it)
            DialogFragmentHelper.showInActivity(dialog, this)
        }
    }
}
