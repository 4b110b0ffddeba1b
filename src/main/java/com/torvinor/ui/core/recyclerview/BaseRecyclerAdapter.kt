/*
 * Builds a RecyclerView adapter that lays out up to five kinds of rows in one position space:
 * header, empty slot, error slot, data items and footer. Each slot counts as 0 or 1 row, and data
 * items start after the leading slots. getItemCount and getItemViewType derive row positions from
 * those slot sizes. onCreateViewHolder builds each row from a subclass-supplied View or layout
 * resource. onBindViewHolder sends each row to a subclass hook, converting the adapter position
 * back to a dataList index. Every mutator first changes dataList or a slot flag and then notifies
 * RecyclerView, because the notify positions are computed from the updated counts.
 */
package com.torvinor.ui.core.recyclerview

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseRecyclerAdapter<H, T>(protected var mContext: Context) : RecyclerView.Adapter<BaseRecyclerViewHolder>() {

    // Adapter header Type
    private val TYPE_HEADER = 0

    // Adapter item type
    private val TYPE_ITEM = 1

    // Adapter footer type
    private val TYPE_FOOT = 2

    // Adapter empty type
    private val TYPE_EMPTY = 3

    // Adapter error type
    private val TYPE_ERROR = 4

    /**
     * =============================================================
     *  Fields
     * =============================================================
     */
    var headerData: H? = null

    // Adapter header view
    var headViewSize = if (getHeaderUI() == null && getHeaderLayoutRes() == -1) 0 else 1

    // Adapter empty view
    var emptyViewSize = if (getEmptyUI() == null && getEmptyLayoutRes() == -1) 0 else 1

    // Adapter error view
    var errorViewSize = if (getErrorUI() == null && getErrorLayoutRes() == -1) 0 else 1

    // Adapter footer view
    var footViewSize = if (getFooterUI() == null && getFooterLayoutRes() == -1) 0 else 1

    /**
     * Adapter position of index i is headViewSize + emptyViewSize + errorViewSize + i; for
     * example, with a header and an empty slot but no error slot, index 0 sits at position 2.
     */
    var dataList = ArrayList<T>()

    // Heights of the empty and error views, -1 while hidden
    var emptyHeight = -1

    /**
     * Any negative value is drawn as zero height by errorViewChange, which collapses the row
     * without removing it.
     */
    var errorHeight = -1

    /**
     * =============================================================
     *  Adapter Listener
     * =============================================================
     */
    var onHeaderClick: ((headerData: H?) -> Unit)? = null

    /**
     * Receives the dataList index, not the adapter position.
     */
    var onItemClick: ((item: T, position: Int) -> Unit)? = null

    /**
     * Also receives the dataList index.
     */
    var onItemLongClick: ((item: T, position: Int) -> Unit)? = null

    var onFooterClick: (() -> Unit)? = null

    /**
     * =============================================================
     *  Adapter Function
     * =============================================================
     */
    open fun setHeaderDataToAdapter(data: H) {
        this.headerData = data
        // The header, when present, is always position 0.
        if (headViewSize == 1) {
            notifyItemChanged(0)
        }
    }

    open fun setHeaderDataToAdapterWithPlayLoads(data: H) {
        this.headerData = data
        if (headViewSize == 1) {
            // Passing data as a payload makes onBindViewHolder call headerViewChangeWithPlayLoads
            // instead of headerViewChange.
            notifyItemChanged(0, data)
        }
    }

    /**
     * A non-null View here takes precedence over getHeaderLayoutRes when the row is created.
     */
    protected open fun getHeaderUI(): View? {
        return null
    }

    protected open fun headerViewChange(holder: BaseRecyclerViewHolder) {

    }

    protected open fun headerViewChangeWithPlayLoads(holder: BaseRecyclerViewHolder) {

    }

    /**
     * Receives the dataList index, already offset past the leading slots.
     */
    abstract fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int)

    /**
     * Called instead of itemViewChange when the bind carries a non-empty payload list.
     */
    open fun itemViewChangeWithPlayLoads(holder: BaseRecyclerViewHolder, position: Int, payloads: MutableList<Any>) {

    }

    protected open fun getErrorUI(): View? {
        return null
    }

    protected open fun errorViewChange(holder: BaseRecyclerViewHolder) {
        val view = holder.itemView
        view.layoutParams.height = if (errorHeight < 0) 0 else errorHeight
        // Reassigning layoutParams makes the view request a new layout so the changed height takes
        // effect.
        view.layoutParams = view.layoutParams
    }

    protected open fun getFooterUI(): View? {
        return null
    }

    protected open fun footerViewChange(holder: BaseRecyclerViewHolder) {

    }

    protected open fun getEmptyUI(): View? {
        return null
    }

    protected open fun emptyViewChange(holder: BaseRecyclerViewHolder) {
        holder.itemView.let {
            it.layoutParams.height = if (emptyHeight < 0) 0 else emptyHeight
            it.layoutParams = it.layoutParams
        }
    }

    /**
     * Holder factories; a subclass overrides them to return its own BaseRecyclerViewHolder
     * subtypes.
     */
    protected open fun getHeaderHolder(itemView: View?): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(itemView)
    }

    protected open fun getEmptyHolder(itemView: View?): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(itemView)
    }

    protected open fun getErrorHolder(itemView: View?): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(itemView)
    }

    protected open fun getFooterHolder(itemView: View?): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(itemView)
    }

    protected open fun getViewHolder(itemView: View?): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(itemView)
    }

    /**
     * -1 means no layout; together with a null UI it leaves the slot size at 0.
     */
    protected open fun getHeaderLayoutRes(): Int {
        return -1
    }

    protected open fun getItemLayoutRes(): Int {
        return -1
    }

    protected open fun getItemUI(): View? {
        return null
    }

    protected open fun getErrorLayoutRes(): Int {
        return -1
    }

    protected open fun getEmptyLayoutRes(): Int {
        return -1
    }

    protected open fun getFooterLayoutRes(): Int {
        return -1
    }

    /**
     * An out-of-range index yields null instead of throwing, so click handlers holding a stale
     * index do nothing.
     */
    open fun getItem(position: Int): T? {
        return try {
            dataList[position]
        } catch (e: Exception) {
            null
        }
    }

    open fun showFooter() {
        if (footViewSize == 1) {
            return
        }
        footViewSize = 1
        // After setting the flag, itemCount - footViewSize is the new last position; for example,
        // a header plus 3 items gives itemCount 5 and an insert at 4.
        notifyItemInserted(itemCount - footViewSize)
    }

    open fun hideFooter() {
        if (footViewSize == 0) {
            return
        }
        footViewSize = 0
        // With the flag now 0, itemCount is the old footer position; for example, 3 items without
        // a header give a removal at 3.
        notifyItemRemoved(itemCount - footViewSize)
    }


    open fun showHeader() {
        if (headViewSize == 1) {
            return
        }
        headViewSize = 1
        notifyItemInserted(0)
    }

    open fun hideHeader() {
        if (headViewSize == 0) {
            return
        }
        headViewSize = 0
        notifyItemRemoved(0)
    }

    /**
     * Returns false only when no empty slot exists, and notifies only if the height actually
     * changes.
     */
    open fun hideEmpty(): Boolean {
        if (emptyViewSize != 1) {
            return false
        }
        if (emptyHeight == -1) {
            return true
        }
        emptyHeight = -1
        // The empty slot directly follows the header.
        notifyItemChanged(headViewSize + 0)
        return true
    }

    open fun showEmpty(height: Int): Boolean {
        if (emptyViewSize != 1) {
            return false
        }
        emptyHeight = height
        notifyItemChanged(headViewSize + 0)
        return true
    }

    open fun hideError(): Boolean {
        if (errorViewSize != 1) {
            return false
        }
        if (errorHeight == -1) {
            return true
        }
        errorHeight = -1
        // The error slot follows the header and the empty slot.
        notifyItemChanged(headViewSize + 0 + emptyViewSize)
        return true
    }

    open fun showError(height: Int): Boolean {
        if (errorViewSize != 1) {
            return false
        }
        errorHeight = height
        notifyItemChanged(headViewSize + 0 + emptyViewSize)
        return true
    }

    /**
     * position is a dataList index; for example, header 1, empty 1, error 0 and position 2 notify
     * adapter row 4.
     */
    open fun refreshItem(position: Int, item: T? = null) {
        dataList.let {
            if (item != null) {
                it[position] = item
            }
            notifyItemChanged(headViewSize + emptyViewSize + errorViewSize + position)
        }
    }

    open fun refreshItemWithPlayLoad(position: Int, item: T? = null, payload: Any? = null) {
        dataList.let {
            if (item != null) {
                it[position] = item
            }
            notifyItemChanged(headViewSize + emptyViewSize + errorViewSize + position, payload)
        }
    }

    open fun addData(position: Int, item: T) {
        dataList.add(position, item)
        notifyItemInserted(headViewSize + emptyViewSize + errorViewSize + position)
        // Rebinding from the first data row refreshes the realPosition captured by click listeners
        // of rows shifted by the insert.
        notifyItemRangeChanged(headViewSize + emptyViewSize + errorViewSize, itemCount - footViewSize)
    }

    open fun addData(item: T) {
        dataList.add(item)
        // The new item is the last row before the footer; for example, with a header, a footer and
        // now 4 items, itemCount is 6 and the insert is at 4.
        notifyItemInserted(itemCount - footViewSize - 1)
    }

    open fun refreshAllItem() {
        notifyItemRangeChanged(headViewSize + emptyViewSize + errorViewSize, itemCount - footViewSize)
    }

    open fun refreshList() {
        notifyItemRangeChanged(headViewSize + emptyViewSize + errorViewSize, dataList.size)
    }

    /**
     * Builds a new list with the chosen item first and replaces dataList. The rows are rebound
     * rather than notified as a move.
     */
    open fun topItem(position: Int) {
        val topData = dataList[position]
        val newList = ArrayList<T>()
        newList.add(topData)
        dataList.removeAt(position)
        newList.addAll(dataList)
        dataList = newList
        notifyItemRangeChanged(headViewSize + emptyViewSize + errorViewSize, itemCount - footViewSize)
    }

    open fun addData(data: List<T>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        // startPos - footViewSize is the old footer position when a footer exists, so the changed
        // range covers the new rows plus the footer.
        val startPos = itemCount
        dataList.addAll(data)
        notifyItemRangeChanged(startPos - footViewSize, data.size + footViewSize)
    }

    /**
     * Does nothing when position is -1, when the list is empty or when position is at or past the
     * end.
     */
    open fun removeItem(position: Int) {
        if (position == -1) {
            return
        }
        if (dataList.isNullOrEmpty()) {
            return
        }
        if (position >= dataList.size) {
            return
        }
        dataList.removeAt(position)
        notifyItemRemoved(headViewSize + emptyViewSize + errorViewSize + position)
        // Rebinds the remaining rows so their captured indices match the new order.
        notifyItemRangeChanged(headViewSize + emptyViewSize + errorViewSize, itemCount - footViewSize)
    }

    /**
     * Null or empty input clears the items; otherwise the existing items are cleared and the new
     * ones appended.
     */
    open fun setDataToAdapter(data: List<T>?) {
        when {
            data.isNullOrEmpty() -> clearList()
            dataList.size == 0 -> addData(data)
            dataList.size != 0 -> {
                clearList()
                addData(data)
            }
        }
    }


    open fun setDataToAdapterWithAnim(data: List<T>?, delayMills: Long = 300) {
        when {
            data.isNullOrEmpty() -> clearList()
            dataList.size == 0 -> addData(data)
            dataList.size != 0 -> {
                val oldSize = dataList.size
                dataList.clear()
                // The old rows are removed first, and the new data is added after delayMills on
                // the calling thread's Looper so the removal animation can play.
                notifyItemRangeRemoved(headViewSize + errorViewSize + emptyViewSize, oldSize)
                Handler().postDelayed({
                    addData(data)
                }, delayMills)
            }
        }
    }

    /**
     * Only the data items are cleared; the header, empty, error and footer rows keep their counts.
     */
    open fun clearList() {
        dataList.let {
            it.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * =============================================================
     *  Basic
     * =============================================================
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // For each type, a View from the matching UI getter wins; otherwise the layout resource is
        // inflated without attaching it to the parent.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val headerUI = getHeaderUI()
                getHeaderHolder(if (headerUI == null) inflater.inflate(getHeaderLayoutRes(), parent, false) else headerUI)
            }
            TYPE_EMPTY -> {
                val emptyUI = getEmptyUI()
                getEmptyHolder(if (emptyUI == null) inflater.inflate(getEmptyLayoutRes(), parent, false) else emptyUI)
            }
            TYPE_ERROR -> {
                val errorUI = getErrorUI()
                getErrorHolder(if (errorUI == null) inflater.inflate(getErrorLayoutRes(), parent, false) else errorUI)
            }
            TYPE_FOOT -> {
                val footerUI = getFooterUI()
                getFooterHolder(if (footerUI == null) inflater.inflate(getFooterLayoutRes(), parent, false) else footerUI)
            }
            TYPE_ITEM -> {
                val itemUI = getItemUI()
                getViewHolder(if (itemUI == null) inflater.inflate(getItemLayoutRes(), parent, false) else itemUI)
            }
            else -> {
                getViewHolder(null)
            }
        }
    }

    /**
     * Left empty because all binding happens in the payload overload, which RecyclerView calls.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {

    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // The row type is re-derived from the current slot sizes, not from the holder.
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_HEADER -> {
                holder.itemView.setOnClickListener {
                    onHeaderClick?.invoke(headerData)
                }
                if (payloads.size > 0) {
                    headerViewChangeWithPlayLoads(holder)
                } else {
                    headerViewChange(holder)
                }
            }
            TYPE_ITEM -> {
                // Computed at bind time and captured by both listeners, which is why the mutators
                // rebind shifted rows.
                val realPosition: Int = position - (headViewSize + emptyViewSize + errorViewSize)
                val itemView = holder.itemView
                // ignores further clicks for 600 ms after one is handled
                var isSingleClick = false
                itemView.setOnClickListener {
                    MainScope().launch {
                        if (isSingleClick) {
                            return@launch
                        }
                        val item = getItem(realPosition)
                        if (item != null) {
                            onItemClick?.invoke(item, realPosition)
                        }
                        isSingleClick = true
                        delay(600L)
                        isSingleClick = false
                    }
                }
                holder.itemView.setOnLongClickListener {
                    val item = getItem(realPosition)
                    if (item != null) {
                        onItemLongClick?.invoke(item, realPosition)
                    }
                    // Returning true consumes the long press so no click follows it.
                    true
                }
                if (payloads.size > 0) {
                    itemViewChangeWithPlayLoads(holder, realPosition, payloads)
                } else {
                    itemViewChange(holder, realPosition)
                }
            }
            TYPE_EMPTY -> {
                // The empty and error rows only apply their stored heights when bound.
                emptyViewChange(holder)
            }
            TYPE_ERROR -> {
                errorViewChange(holder)
            }
            TYPE_FOOT -> {
                val itemView = holder.itemView
                // ignores further clicks for 600 ms after one is handled
                var isSingleClick = false
                itemView.setOnClickListener {
                    MainScope().launch {
                        if (isSingleClick) {
                            return@launch
                        }
                        onFooterClick?.invoke()
                        isSingleClick = true
                        delay(600L)
                        isSingleClick = false
                    }
                }
                // The debounce flag here belongs to this bind only, just like the item one.
                footerViewChange(holder)
            }
        }
    }

    /**
     * The order is header, empty, error, items, footer; final so the position arithmetic elsewhere
     * stays consistent.
     */
    final override fun getItemCount(): Int {
        return headViewSize + emptyViewSize + errorViewSize + dataList.size + footViewSize
    }

    /**
     * Checks run in order; for example, with every slot present and 2 items, itemCount is 6: 0
     * header, 1 empty, 2 error, 3–4 items, 5 footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (headViewSize == 1 && position == 0) {
            TYPE_HEADER
        } else if (emptyViewSize == 1 && position == headViewSize + 0) {
            TYPE_EMPTY
        } else if (errorViewSize == 1 && position == headViewSize + 0 + emptyViewSize) {
            TYPE_ERROR
        } else if (footViewSize == 1 && position == itemCount - 1) {
            TYPE_FOOT
        } else {
            TYPE_ITEM
        }
    }

}
