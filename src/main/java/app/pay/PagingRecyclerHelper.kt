/*
 * Connects pull-to-refresh on a SmartRefreshLayout and the adapter's load-more module to
 * page-numbered callbacks, then feeds each returned batch back into a BaseMultiItemQuickAdapter.
 * Callers set refreshListener and loadMoreListener, assign the adapter, call setupLayoutManager,
 * and pass every fetched batch to loadDataPaged or setData. The shared page counter ties these
 * together: refresh resets it to 1, onLoadMore increments it before calling back, and
 * loadDataPaged reads it to choose between replacing and appending.
 */
package app.pay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.ext.hideKeyboard
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class PagingRecyclerHelper<T : MultiItemEntity, VH : BaseViewHolder>(
    val context: Context,
    var refreshLayout: SmartRefreshLayout? = null,
    val recyclerView: RecyclerView,
    var adapter: BaseMultiItemQuickAdapter<T, VH>? = null
) : OnLoadMoreListener {

    var refreshListener: ((Int) -> Unit)? = null
    var loadMoreListener: ((Int) -> Unit)? = null
    private var headerView: View? = null
    /**
     * One-based; while it is 1, the next loadDataPaged replaces the list instead of appending.
     */
    var page: Int = 1

    /**
     * Must run after adapter is assigned, because bindAdapter dereferences it with !!.
     */
    fun setupLayoutManager(layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)) {
        initRefreshLayout()
        bindAdapter(layoutManager)
    }

    private fun bindAdapter(manager: RecyclerView.LayoutManager) {
        // Scrolling to the end of the list now calls onLoadMore on this helper.
        adapter!!.loadMoreModule.setOnLoadMoreListener(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
    }

    private fun initRefreshLayout() {
        refreshLayout?.setOnRefreshListener {
            page = 1
            refreshListener?.invoke(1)
        }
        // The layout's own load-more is turned off so that only the adapter's load-more module
        // requests further pages.
        refreshLayout?.setEnableLoadMore(false)
        EditText(context).hideKeyboard()
    }

    override fun onLoadMore() {
        // Once loadMoreEnd has set the End status, further scroll callbacks neither advance page
        // nor call the listener.
        if (adapter!!.loadMoreModule.loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End) {
            return
        }
        // Pre-increment, so the first load-more call passes 2 and page already holds that value
        // when the data returns.
        loadMoreListener?.invoke(++page)
    }

    /**
     * size is the total item count; with 25 items in pages of 10, the data size reaches 25 after
     * page 3 and load-more ends.
     */
    fun loadDataPaged(collection: Collection<T>?, size: Int) {
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.finishRefresh()
        }
        // Clears the loading state so another scroll can trigger loading, unless loadMoreEnd below
        // marks the list finished.
        adapter?.loadMoreModule?.loadMoreComplete()
        when (page) {
            // Only page 1 tolerates a null collection; later pages append and need a non-null one.
            1 -> adapter?.setList(collection)
            else -> adapter!!.addData(collection!!)
        }

        // Stop loading more once all `size` items are shown or a page came back empty
        val dataSize = adapter!!.data.size
        if (dataSize >= size || collection.isNullOrEmpty()) {
            adapter!!.loadMoreModule.loadMoreEnd()
        }

        // The empty view is set only if createHeaderView was called beforehand.
        if (adapter!!.data.size == 0) {
            headerView?.let { adapter!!.setEmptyView(it) }
        }
    }

    /**
     * Ignores page, so the caller decides between replace and append, and load-more ends only when
     * a batch is empty; collection must be non-null in both modes because it is dereferenced
     * below.
     */
    fun setData(collection: Collection<T>?, replace: Boolean) {
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.finishRefresh()
        }
        adapter?.loadMoreModule?.loadMoreComplete()
        when (replace) {
            true -> adapter?.setList(collection)
            else -> adapter!!.addData(collection!!)
        }
        if (collection!!.isEmpty()) {
            adapter!!.loadMoreModule.loadMoreEnd()
        }
        if (adapter!!.data.size == 0) {
            headerView?.let { adapter!!.setEmptyView(it) }
        }
    }

    fun createHeaderView(layoutRes: Int, layoutInflater: LayoutInflater): View {
        // Inflated against recyclerView for layout parameters but not attached; it is later used
        // as the adapter's empty view.
        headerView = layoutInflater.inflate(layoutRes, recyclerView, false)
        return headerView!!
    }

    /**
     * Resets paging and asks for page 1 without calling anything on refreshLayout.
     */
    fun refresh() {
        page = 1
        refreshListener?.invoke(1)
    }

}
