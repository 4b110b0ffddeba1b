/*
 * Shows a paged refund list. initListUi builds the adapter and a list helper around the swipe
 * layout and RecyclerView. initListener wires the page, load-more and retry actions to getDate,
 * which asks RefundViewModel for the helper's current page index. The view model's refundList
 * LiveData feeds results back through the helper, while showStateView toggles the network view and
 * stops any running refresh. The isRefresh field carries each request's mode over to the moment
 * its response arrives.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import app.route.nav.ArouterNavigator
import com.norteria.easydriving.mod_main.R
import app.model.RealNameAuthInfo as RefundListBean
import com.norteria.easydriving.mod_main.databinding.ActivityRefundListBinding
import app.pay.LoadMoreAdapterHelper as NormalListHelper

@Route(path = "/home/RefundListActivity")
class RefundListActivity : BaseViewMvvmActivity<ActivityRefundListBinding, RefundViewModel>() {

    private var normalListHelper: NormalListHelper<RefundListBean, BaseViewHolder>? = null

    private var mAdapter: RefundListAdapter? = null

    /**
     * Holds the last mode requested by getDate; the refundList observer reads it when handing the
     * list to addData.
     */
    private var isRefresh = true

    override fun getViewBinding(): ActivityRefundListBinding = ActivityRefundListBinding.inflate(layoutInflater)

    override fun initSuperData() {}

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("退款记录")
        initListUi()
    }

    override fun initListener() {
        // Both listeners are attached through ?., so they are only set if initListUi has already
        // created the helper.
        normalListHelper?.setLoadPageListener {
            getDate(true, false)
        }
        normalListHelper?.setLoadMoreListener {
            getDate(false, false)
        }
        mBinding.commonList.viewNetwork.setOnRetryClick {
            // Retry restarts from page 1 and flags the request as a first load.
            normalListHelper?.setPageIndex(1)
            getDate(true, true)
        }
    }

    private fun getDate(isRefresh: Boolean, isFirstLoad: Boolean) {
        this.isRefresh = isRefresh
        if (isRefresh) {
            viewModel.requestRefundList(normalListHelper!!.getPageIndex(), isFirstLoad)
        } else {
            // Only request the next page once the list already holds data
            val dataList: List<RefundListBean> = mAdapter?.data!!
            if (dataList.size > 0) {
                viewModel.requestRefundList(normalListHelper!!.getPageIndex(), isFirstLoad)
            }
        }
    }

    private fun initListUi() {
        //RecyclerView初始化
        mAdapter = RefundListAdapter()
        normalListHelper = NormalListHelper(
            this,
            mBinding.commonList.srlList,
            mBinding.commonList.rvList,
            mAdapter
        )
        normalListHelper?.setLayoutManager(LinearLayoutManager(this))
        normalListHelper?.inflateEmptyView(R.layout.view_empty_list, this.layoutInflater)
        mAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = mAdapter!!.getItem(position)
                val bundle = Bundle()
                // The tapped row is handed to the detail route whole, under the "item" key, so its
                // type must stay Serializable.
                bundle.putSerializable("item", item)
                ArouterNavigator.navigate("/home/RefundDetailActivity", bundle)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.showStateView.observe(this) {
            if (it)
                mBinding.commonList.viewNetwork.visibility = View.VISIBLE
            else
                mBinding.commonList.viewNetwork.visibility = View.GONE
            // Whichever way the state flips, a spinner left running by the swipe layout is closed
            // here.
            if (mBinding.commonList.srlList.isRefreshing) {
                mBinding.commonList.srlList.finishRefresh()
            }
        }

        viewModel.refundList.observe(this) { list ->
            normalListHelper?.addData(list, isRefresh)
        }
    }

    override fun initData() {
        getDate(true, true)
    }
}
