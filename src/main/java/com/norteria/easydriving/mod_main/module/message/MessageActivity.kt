/*
 * Shows a paged list of messages from MessageViewModel. A refresh, a change notice or a successful
 * delete resets page to 1 and asks for messages, and load-more raises page and asks for the next
 * one. One messageList observer reads page to choose between replacing and appending, so page must
 * be set before each loadMessages call. Read-state changes arrive as NoticeEvent over EventBus and
 * set isSee on the matching row. hasChange records that something changed, so leaving the screen
 * posts a sticky NoticeEvent(1).
 */
package com.norteria.easydriving.mod_main.module.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import app.util.DensityUtils
import e.h0.a.d.event.EventBusUtils
import e.h0.a.d.event.NoticeEvent
import e.h0.a.ui.ViewDefaults
import com.norteria.easydriving.mod_base.utils.decoration.ltemDecoration
import com.norteria.easydriving.mod_main.R
import app.model.MessageBean
import com.norteria.easydriving.mod_main.databinding.ActivityMessageBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/MessageActivity")
class MessageActivity : BaseViewMvvmActivity<ActivityMessageBinding, MessageViewModel>(), OnLoadMoreListener {
    /**
     * Set when a row goes from unread to read or a delete succeeds, and checked on back press.
     */
    private var hasChange = false
    /**
     * Page of the latest request: 1 means the next result replaces the list, and any higher value
     * means it is appended.
     */
    private var page = 1
    private lateinit var mAdapter: MessageAdapter
    private lateinit var mEmptyView: View

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initSuperData() {}
    override fun initListener() {
        // A pull always restarts from page 1, however many pages are loaded.
        mBinding.srlNotice.setOnRefreshListener { this.onRefreshRequested(it) }
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnDeleteListener {
            // The outcome of the delete arrives in onDeleteResult, which reloads from page 1.
            viewModel.deleteMessage(it.id)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        with(viewModel) {
            // The change and update signals both trigger a full reload from page 1 instead of
            // patching rows.
            messageChanged().observe(this@MessageActivity, this@MessageActivity::onMessageChanged)
            messageUpdated().observe(this@MessageActivity, this@MessageActivity::onMessageUpdated)
            messageList().observe(this@MessageActivity, this@MessageActivity::onMessagesLoaded)
            deleteResult().observe(this@MessageActivity, this@MessageActivity::onDeleteResult)
        }
    }


    override fun initData() {
        onRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = "我的消息"
        // 初始化
        mAdapter = MessageAdapter()
        mBinding.rvNotice.adapter = mAdapter
        mBinding.rvNotice.layoutManager = LinearLayoutManager(this)
        mBinding.rvNotice.addItemDecoration(ltemDecoration(0, 0, DensityUtils.dpToPxSystem(10f), 0))
        // Built once here and reused each time a load leaves the list empty.
        mEmptyView = emptyDataView
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (hasChange) {
            // Sticky, so a subscriber that registers later still receives it.
            EventBusUtils.postSticky(NoticeEvent(1))
        }
    }

    /**
     * 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(noticeEvent: NoticeEvent) {
        // Other event types and negative positions are ignored. The position indexes mAdapter.data
        // directly, so it must still point at the row that was opened.
        if (noticeEvent.type == 0 && noticeEvent.position >= 0) {
            // 更新某一条
            val detailBean: MessageBean = mAdapter.data[noticeEvent.position] as MessageBean
            // Rows already marked 1 are left alone, so hasChange is set only by a real change from
            // 0 to 1.
            if (detailBean.isSee == 0) {
                hasChange = true
                detailBean.isSee = 1
                (mAdapter.data[noticeEvent.position] as MessageBean).isSee = 1
                mAdapter.notifyItemChanged(noticeEvent.position)
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    private fun onEmptyViewClick(view: View?) {
        mBinding.srlNotice.autoRefresh()
    }

    override fun onLoadMore() {
        // After loadMoreEnd, further scroll triggers do not raise page, so the counter stops at
        // the last page.
        if (mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            return
        }
        // Raised before the request so that onMessagesLoaded sees a value above 1 and appends.
        page += 1
        viewModel.loadMessages(page)
    }


    private val emptyDataView: View
        get() {
            // The RecyclerView is passed as parent with attachToRoot false, so layout params
            // resolve without the view being added.
            val view: View = layoutInflater.inflate(
                R.layout.empty_message,
                mBinding.rvNotice,
                false
            )
            // Tapping the empty view starts the refresh layout's auto refresh, which fires the
            // refresh listener and reloads page 1.
            view.setOnClickListener { v -> onEmptyViewClick(v) }
            return view
        }

    private fun onRefreshRequested(it: RefreshLayout) {
        onRefresh()
    }

    private fun onMessageChanged(it: Boolean?) {
        onRefresh()
    }

    private fun onMessageUpdated(it: Boolean?) {
        onRefresh()
    }

    private fun onMessagesLoaded(it: List<MessageBean>?) {
        // Stops the pull animation only when the load came from a pull.
        if (mBinding.srlNotice.isRefreshing) {
            mBinding.srlNotice.finishRefresh()
        }
        // Clears the loading state on every result, so load-more can fire again unless loadMoreEnd
        // follows.
        mAdapter.loadMoreModule.loadMoreComplete()
        if (page == 1) {
            mAdapter.setList(it)
        } else {
            mAdapter.addData(it!!)
        }
        // For example, if totalCount is 25 and the list holds 25 rows after appending, further
        // paging stops. A null total leaves paging open.
        with(viewModel.totalCount().value) {
            val totalCount = this ?: return@with
            if (mAdapter.data.size >= totalCount) {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        if (mAdapter.data.size == 0) {
            mAdapter.setEmptyView(mEmptyView)
        }
    }

    private fun onDeleteResult(it: Boolean) {
        if (it) {
            // Reloads from page 1 so the remaining rows and their positions match the server list
            // again.
            page = 1
            viewModel.loadMessages(page)
            hasChange = true
            // Posted at once as well as on back press, so other screens learn of the delete right
            // away.
            EventBusUtils.postSticky(NoticeEvent(1))
        } else {
            ViewDefaults.showToastStringDefault(this, "刪除失敗")
        }
    }

    /**
     * Shared reset path for the first load, pulls and change notices.
     */
    private fun onRefresh() {
        page = 1
        viewModel.loadMessages(page)
    }

    override fun getViewBinding(): ActivityMessageBinding {
        return ActivityMessageBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MessageActivity::class.java)
            context.startActivity(starter)
        }
    }

}
