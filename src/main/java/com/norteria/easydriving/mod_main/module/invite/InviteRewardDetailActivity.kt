/*
 * Shows a paged list of invite reward records for one invite role, with the reward amount passed
 * in the launching Intent shown above the list. initSuperData reads the role and amount before
 * initView uses them, and initListUi must build the list helper before getDate runs, since getDate
 * dereferences it with !!. Requests go through RewardDetailViewModel; pages come back through the
 * observed LiveData and are handed to the helper together with the refresh flag stored by the
 * latest getDate call.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivityInviteRewardDetailBinding
import app.model.BalanceChangeRecord as RewardDetailBean
import app.pay.LoadMoreAdapterHelper as NormalListHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 邀请奖励明细页面
 */
@Route(path = "/home/InviteRewardDetailActivity")
class InviteRewardDetailActivity : BaseViewMvvmActivity<ActivityInviteRewardDetailBinding, RewardDetailViewModel>() {

    /**
     * Created in initListUi; getDate reads its data size to decide whether a load-more request is
     * sent.
     */
    private var mAdapter: RewardDetailAdapter? = null
    /**
     * Owns the pull-to-refresh layout, the RecyclerView and the page index for the adapter above;
     * the null check on it in initListener relies on initListUi having already run.
     */
    private var normalListHelper: NormalListHelper<RewardDetailBean, BaseViewHolder>? = null

    /** 邀请角色 */
    private var inviteRole: Int = 1
    /** 奖励金额 */
    private var money = ""
    /** 是否刷新 */
    private var isRefresh = true

    override fun getViewBinding() = ActivityInviteRewardDetailBinding.inflate(layoutInflater)

    /**
     * With no extras at all the field defaults stay (role 1, amount ""); with a bundle that lacks
     * the keys the role is 1 and the amount becomes "0".
     */
    override fun initSuperData() {
        intent?.extras?.let { bundle ->
            inviteRole = bundle.getInt("inviteRole", 1)
            money = bundle.getString("money", "0")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("奖励明细")
        // The amount is shown exactly as the string it was passed as, with no reformatting.
        mBinding.tvMoney.text = money
        initListUi()
    }

    private fun initListUi() {
        mAdapter = RewardDetailAdapter()
        normalListHelper = NormalListHelper(
            this,
            mBinding.commonList.srlList,
            mBinding.commonList.rvList,
            mAdapter
        ).apply {
            setLayoutManager(LinearLayoutManager(this@InviteRewardDetailActivity))
            inflateEmptyView(R.layout.view_empty_list, layoutInflater)
        }
    }

    override fun initListener() {
        // 下拉刷新列表
        normalListHelper?.setLoadPageListener {
            // Pull-to-refresh counts as a refresh but not as a first load.
            getDate(true, false)
        }
        // 加载更多列表
        normalListHelper?.setLoadMoreListener {
            getDate(false, false)
        }
        // 状态页点击重试
        mBinding.commonList.viewNetwork.setOnRetryClick {
            // Retry restarts from page 1 and is flagged as a first load, the same as initData.
            normalListHelper?.setPageIndex(1)
            getDate(true, true)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Both branches finish an active pull-to-refresh, so the spinner stops whether the status
        // view is being shown or hidden.
        viewModel.getStatusViewVisible().observe(this) {
            if (it) {
                mBinding.commonList.viewNetwork.visibility = View.VISIBLE
                // 重载错误页面时取消下拉刷新状态
                if (mBinding.commonList.srlList.isRefreshing) {
                    mBinding.commonList.srlList.finishRefresh()
                }
            } else {
                mBinding.commonList.viewNetwork.visibility = View.GONE
                // 隐藏下先把状态下拉刷新的状态也隐藏
                if (mBinding.commonList.srlList.isRefreshing) {
                    mBinding.commonList.srlList.finishRefresh()
                }
            }
        }
        viewModel.getRewardDetailList().observe(this) {
            normalListHelper?.addData(it, isRefresh)
        }
    }

    override fun initData() {
        getDate(true, true)
    }

    /**
     * isFirstLoad is only passed through to the view model. A load-more call on an empty list
     * sends nothing, yet it still stores false in isRefresh.
     */
    private fun getDate(isRefresh: Boolean, isFirstLoad: Boolean) {
        this.isRefresh = isRefresh
        if (isRefresh) {
            // The page index comes from the helper; this class only sets it, to 1, on retry.
            viewModel.loadRewardDetail(inviteRole, normalListHelper!!.getPageIndex(), isFirstLoad)
        } else {
            // 加载更多仅在列表已有数据时请求
            if (mAdapter?.data!!.size > 0) {
                viewModel.loadRewardDetail(inviteRole, normalListHelper!!.getPageIndex(), isFirstLoad)
            }
        }
    }

}
