/*
 * Shows the user's feedback records as a paged pull-to-refresh list and opens a record's detail
 * screen when it is tapped. The list helper and adapter must be built in initListUi before
 * loadData runs, because loadData dereferences both with !!. loadData sends a page request through
 * the view model, and the listResult observer hands each returned page to the helper. The
 * isRefresh field links the two steps: it decides whether a page replaces the list or is appended
 * to it. The networkErrorResult observer shows or hides the retry view and stops the refresh
 * spinner.
 */
package com.norteria.easydriving.mod_main.module.feedback

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivityFeedbackRecordBinding
import app.model.ComplaintReport as FeedbackRecordBean
import app.pay.LoadMoreAdapterHelper as NormalListHelper
import app.route.nav.ArouterNavigator

@Route(path = "/home/FeedbackRecordActivity")
class FeedbackRecordActivity : BaseViewMvvmActivity<ActivityFeedbackRecordBinding,FeedbackViewModel>() {

    //列表专用
    private var normalListHelper: NormalListHelper<FeedbackRecordBean, FeedbackRecordAdapter.FeedbackRecordViewHolder>? = null
    private var adapter: FeedbackRecordAdapter? = null
    /**
     * Set by each loadData call and read when listResult arrives, so a page is replaced or
     * appended according to the most recent request.
     */
    private var isRefresh = true



    override fun initSuperData() {

    }

    override fun getViewBinding(): ActivityFeedbackRecordBinding= ActivityFeedbackRecordBinding.inflate(layoutInflater)
    override fun initData() {
        loadData(true,true)
    }

    /**
     * The page number comes from the helper; this method never changes it.
     */
    private fun loadData(refresh:Boolean,isFirstLoad:Boolean){
        isRefresh=refresh
        if(refresh){
            viewModel.getFeedbackRecord(normalListHelper!!.getPageIndex(),isFirstLoad)
        } else{
            if (adapter?.data!!.size>0){
                viewModel.getFeedbackRecord(normalListHelper!!.getPageIndex(),isFirstLoad)
            }
        }
    }


    override fun initListener() {
        normalListHelper?.setLoadPageListener {
            loadData( true,false)
        }
        normalListHelper?.setLoadMoreListener {
            loadData( false,false)
        }
        // Retry goes back to page 1 and counts as a first load, unlike the pull-to-refresh path
        // above.
        mBinding.commonList.viewNetwork.setOnRetryClick {
            normalListHelper?.setPageIndex(1)
            loadData( true,true)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.networkErrorResult.observe(this) {
            if (it) {
                mBinding.commonList.viewNetwork.visibility = View.VISIBLE
            } else {
                mBinding.commonList.viewNetwork.visibility = View.GONE
            }
            // Runs whether or not the error flag is set, so a pending pull-to-refresh always stops
            // once the view model reports a network result.
            if (mBinding.commonList.srlList.isRefreshing)
                mBinding.commonList.srlList.finishRefresh()
        }
        viewModel.listResult.observe(this) {
            normalListHelper?.addData(it, isRefresh)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("反馈记录")
        initListUi()
    }

    private fun initListUi(){
        adapter=FeedbackRecordAdapter()
        normalListHelper =NormalListHelper(this,mBinding.commonList.srlList,mBinding.commonList.rvList,adapter)
        normalListHelper?.setLayoutManager(LinearLayoutManager(this))
        normalListHelper?.inflateEmptyView(R.layout.view_empty_list,layoutInflater)
        // Handles taps on the row itself; the item is passed to the detail screen serialized under
        // the key "item".
        adapter?.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = this@FeedbackRecordActivity.adapter!!.getItem(position) as FeedbackRecordBean
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                ArouterNavigator.navigate("/home/FeedbackRecordDetailActivity",bundle)
            }

        })

        // Handles taps on a row's image grid, which the adapter reports as a row position, and
        // opens the same detail screen.
        adapter?.onItemClick={
            val item = adapter!!.getItem(it) as FeedbackRecordBean
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            ArouterNavigator.navigate("/home/FeedbackRecordDetailActivity",bundle)
        }

    }

}
