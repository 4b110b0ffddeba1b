/*
 * Shows a paged three-column grid of items for one category and opens a detail screen when an item
 * is tapped. The category id and title are read from the launching intent in initSuperData, and
 * initView later uses that title. Pull-to-refresh, load-more and the retry button all go through
 * getDate to the view model. The view model's loading and list LiveData feed onLoadingChanged and
 * onListChanged. The isRefresh field carries the request type across that asynchronous round trip,
 * so the helper knows whether to replace or append the results.
 */
package com.norteria.easydriving.mod_main.module.skill_icon

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.route.nav.ArouterNavigator
import app.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvinor.ui.core.recyclerview.decoration.GridItemDecoration
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.R
import app.model.Article as SkillIconBean
import com.norteria.easydriving.mod_main.databinding.ActivitySkillIconListBinding
import app.pay.LoadMoreAdapterHelper as NormalListHelper

@Route(path = "/home/SkillIconListActivity")
class SkillIconListActivity : BaseViewMvvmActivity<ActivitySkillIconListBinding, SkillIconListViewModel>() {

    private var normalListHelper: NormalListHelper<SkillIconBean, BaseViewHolder>? = null

    private var mAdapter: SkillIconListAdapter? = null

    private var cid = 0
    private var isRefresh = true
    private var titleStr = ""

    /**
     * Both branches ask for the page index the helper currently holds. A load-more request is sent
     * only when the adapter already has items, so an empty list never asks for a next page. Needs
     * initListUi to have created the adapter and helper first.
     */
    private fun getDate(isRefresh: Boolean, isFirstLoad: Boolean) {
        this.isRefresh = isRefresh
        if (isRefresh) {//下拉刷新
            viewModel.loadSkillIconList(cid, normalListHelper!!.getPageIndex(), isFirstLoad)
        } else {
            if (mAdapter?.data?.size!! > 0) {
                viewModel.loadSkillIconList(cid, normalListHelper!!.getPageIndex(), isFirstLoad)
            }
        }
    }

    /*** 设置数据显示  */
    private fun initListUi() {
        mAdapter = SkillIconListAdapter()
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // In the 3-column grid a span of 3 fills a whole row and 1 fills one cell; the
                // empty case and the footerViewPosition position take the full row.
                return if (mAdapter?.data?.size == null || mAdapter?.data?.size == 0 ||
                        mAdapter?.footerViewPosition == position
                ) 3 else 1
            }
        })

        mBinding.commonList.run {
            // The guard keeps a second decoration from being stacked if the list UI is built
            // again, which would double the 1dp gaps.
            if (rvList.itemDecorationCount == 0) {
                val dp1 = DensityUtils.dpToPx(1f)
                rvList.addItemDecoration(GridItemDecoration(3, dp1, dp1))
            }

            normalListHelper = NormalListHelper<SkillIconBean, BaseViewHolder>(this@SkillIconListActivity, srlList, rvList, mAdapter).apply {
                setLayoutManager(layoutManager)
                inflateEmptyView(R.layout.view_empty_list, layoutInflater)
            }

            // The tapped item's content and title are handed to the explain screen in a bundle.
            mAdapter?.setOnItemClickListener { _, _, position ->
                val data = mAdapter!!.getItem(position) as SkillIconBean
                val bundle = Bundle()
                bundle.putString("content", data.content)
                bundle.putString("title", data.title)
                ArouterNavigator.navigate("/home/SkillIconExplainActivity", bundle)
            }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            mBinding.commonList.viewNetwork.visibility = View.VISIBLE
        } else {
            mBinding.commonList.viewNetwork.visibility = View.GONE
        }
        // Stops the pull-to-refresh spinner whenever the loading state changes, in either
        // direction.
        if (mBinding.commonList.srlList.isRefreshing) mBinding.commonList.srlList.finishRefresh()
    }

    private fun onListChanged(it: ArrayList<SkillIconBean>) {
        normalListHelper?.addData(it, isRefresh)
    }

    override fun getViewBinding(): ActivitySkillIconListBinding {
        return ActivitySkillIconListBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {
        val bundle = intent?.extras
        bundle?.let {
            // getInt yields 0 when no cid extra was passed.
            cid = bundle.getInt("cid")
            titleStr = bundle.getString("title", "")
        }
    }

    override fun initListener() {
        normalListHelper?.run {
            // Refresh and load-more both pass false for isFirstLoad; only initData and the retry
            // button pass true.
            setLoadPageListener { getDate(true, false) }
            setLoadMoreListener { getDate(false, false) }
        }
        mBinding.commonList.viewNetwork.setOnRetryClick {
            // Retry resets the helper to page 1 before reloading, so it starts the list from the
            // beginning.
            normalListHelper?.setPageIndex(1)
            getDate(true, true)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getLoadingLiveData().observe(this, ::onLoadingChanged)
        viewModel.getListLiveData().observe(this, ::onListChanged)
    }

    override fun initData() {
        getDate(true, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(titleStr)
        initListUi()
    }
}
