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
import e.k.a.b.a.q.b
import e.k.a.b.a.r.j_2

class PagingRecyclerHelper<T : b, VH : BaseViewHolder>(
    val context: Context,
    var refreshLayout: SmartRefreshLayout? = null,
    val recyclerView: RecyclerView,
    var adapter: BaseMultiItemQuickAdapter<T, VH>? = null
) : j_2 {

    var refreshListener: ((Int) -> Unit)? = null
    var loadMoreListener: ((Int) -> Unit)? = null
    private var headerView: View? = null
    var page: Int = 1

    fun setupLayoutManager(layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)) {
        initRefreshLayout()
        bindAdapter(layoutManager)
    }

    private fun bindAdapter(manager: RecyclerView.LayoutManager) {
        adapter!!.l0().setOnLoadMoreListener(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
    }

    private fun initRefreshLayout() {
        refreshLayout?.z {
            page = 1
            refreshListener?.invoke(1)
        }
        refreshLayout?.Q(false)
        hideKeyboard(EditText(context))
    }

    override fun d() {
        if (adapter!!.l0().f() == e.k.a.b.a.s.b.End) {
            return
        }
        loadMoreListener?.invoke(++page)
    }

    fun loadDataPaged(collection: Collection<T>?, size: Int) {
        if (refreshLayout?.c0() == true) {
            refreshLayout?.s()
        }
        adapter?.l0()?.t()
        when (page) {
            1 -> adapter?.s1(collection)
            else -> adapter!!.s(collection!!)
        }

        // Stop loading more once all `size` items are shown or a page came back empty
        val dataSize = adapter!!.R().size
        if (dataSize >= size || collection!!.isEmpty()) {
            adapter!!.l0().w()
        }

        if (adapter!!.R().size == 0) {
            headerView?.let { adapter!!.d1(it) }
        }
    }

    fun setData(collection: Collection<T>?, replace: Boolean) {
        if (refreshLayout?.c0() == true) {
            refreshLayout?.s()
        }
        adapter?.l0()?.t()
        when (replace) {
            true -> adapter?.s1(collection)
            else -> adapter!!.s(collection!!)
        }
        if (collection!!.isEmpty()) {
            adapter!!.l0().w()
        }
        if (adapter!!.R().size == 0) {
            headerView?.let { adapter!!.d1(it) }
        }
    }

    fun createHeaderView(layoutRes: Int, layoutInflater: LayoutInflater): View {
        headerView = layoutInflater.inflate(layoutRes, recyclerView, false)
        return headerView!!
    }

    fun refresh() {
        page = 1
        refreshListener?.invoke(1)
    }

}
