/*
 * Connects a BaseQuickAdapter's load-more module and an optional SmartRefreshLayout to
 * page-numbered loading callbacks. setLayoutManager must run first, because it installs the
 * listeners and binds the adapter to rvList. A refresh resets pageIndex to 1 and calls
 * loadPageListener, while reaching the end of the list increments pageIndex and calls
 * loadMoreListener. Results come back through addPageData or addData, which settle the refresh and
 * load-more states and update the items.
 */
package app.pay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.ext.hideKeyboard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class LoadMoreAdapterHelper<T, VH : BaseViewHolder>(
    private val context: Context,
    private var refreshLayout: SmartRefreshLayout? = null,
    private val rvList: RecyclerView,
    private var adapter: BaseQuickAdapter<T, VH>? = null
) : OnLoadMoreListener {
    private var loadPageListener: ((Int) -> Unit)? = null
    /**
     * Current page number, starting at 1. onLoadMore increments it, refresh and onRefresh reset
     * it, and addPageData treats a value of 1 as a full replace.
     */
    private var pageIndex: Int = 1
    private var loadMoreListener: ((Int) -> Unit)? = null
    private var emptyView: View? = null

    // 加载更多：页码加一后通知加载下一页
    override fun onLoadMore() {
        // While the state is LoadMoreStatus.End, pageIndex stays unchanged and no listener fires.
        if (adapter!!.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) return
        pageIndex += 1
        loadMoreListener?.invoke(pageIndex)
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)) {
        setupRefresh()
        setupRecyclerView(layoutManager)
    }

    private fun setupRecyclerView(manager: RecyclerView.LayoutManager) {
        // Registers this helper as the adapter's load-more listener. The adapter must be non-null
        // here, or the !! throws.
        adapter!!.loadMoreModule.setOnLoadMoreListener(this)
        rvList.adapter = adapter
        rvList.layoutManager = manager
    }

    /**
     * 设置刷新
     */
    private fun setupRefresh() {
        refreshLayout?.setOnRefreshListener { onRefresh(this) }
        // Loading at the end of the list is handled by the adapter's module, so the refresh
        // layout's own load-more is switched off.
        refreshLayout?.setEnableLoadMore(false)
        EditText(context).hideKeyboard()
    }

    /**
     * 分页添加数据，第一页时替换数据
     * @param collection 数据
     * @param totalCount 数据总数，已加载数量达到时不再加载更多
     */
    fun addPageData(collection: Collection<T>?, totalCount: Int) {
        // refreshLayout may be null here, as the constructor accepts null.
        if (refreshLayout?.isRefreshing == true)
            refreshLayout?.finishRefresh()
        // Clears the loading footer state before new data arrives, for the first page and for
        // later pages alike.
        adapter?.loadMoreModule?.loadMoreComplete()
        // Page 1 replaces the list, and setList also accepts a null collection. Later pages append
        // and require a non-null collection.
        if (pageIndex == 1)
            adapter?.setList(collection)
        else
            adapter!!.addData(collection!!)
        val list = adapter!!.data

        // With 40 of 45 loaded and a non-empty page, loading continues; at 45 of 45 it stops. A
        // null collection ends loading.
        val hasMore = list.size < totalCount && !collection.isNullOrEmpty()
        if (!hasMore) {
            adapter!!.loadMoreModule.loadMoreEnd()
        }
        val list1 = adapter!!.data
        // Sets the empty view only when no items remain. Nothing happens if inflateEmptyView was
        // never called.
        if (list1.size == 0 ) {
            emptyView?.let { adapter!!.setEmptyView(it) }
        }

    }

    /**
     *   添加数据，没有数据时不再加载更多
     *   @param collection 数据
     *   @param isRefresh 是否替换已有数据 替换为true  追加为false
     */
    fun addData(collection: Collection<T>?, isRefresh: Boolean) {
        if (refreshLayout?.isRefreshing == true)
            refreshLayout?.finishRefresh()
        adapter?.loadMoreModule?.loadMoreComplete()
        if (isRefresh) {
            adapter?.setList(collection)
        } else {
            adapter!!.addData(collection!!)
        }

        // Paging ends on an empty batch. A null collection throws here even when isRefresh is
        // true.
        if (collection!!.isEmpty())
            adapter!!.loadMoreModule.loadMoreEnd()
        val list1 = adapter!!.data
        if (list1.size == 0 ) {
            emptyView?.let { adapter!!.setEmptyView(it) }
        }

    }

    /**
     * Inflates the layout against rvList without attaching it, and keeps the view for the
     * empty-list checks in addPageData and addData.
     */
    fun inflateEmptyView(layout: Int, layoutInflater: LayoutInflater): View {
        val view =
            layoutInflater.inflate(layout, this.rvList, false)
        emptyView = view
        return view
    }

    fun getLoadMoreListener(): ((Int) -> Unit)? {
        return loadMoreListener
    }

    fun setLoadMoreListener(listener: ((Int) -> Unit)?) {
        loadMoreListener = listener
    }

    fun refresh() {
        pageIndex = 1
        loadPageListener?.invoke(pageIndex)
    }

    fun getLoadPageListener(): ((Int) -> Unit)? {
        return loadPageListener
    }

    fun setLoadPageListener(listener: ((Int) -> Unit)?) {
        loadPageListener = listener
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }


    companion object {
        /**
         * Used by the refresh listener and matches refresh(): it sets the page back to 1, then
         * calls loadPageListener.
         */
        fun onRefresh(helper: LoadMoreAdapterHelper<*, *>) {
            helper.apply {
                pageIndex = 1
                loadPageListener?.invoke(pageIndex)
            }
        }
    }
}
