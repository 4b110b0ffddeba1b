/*
 * Shows each CourseCategory as a title above a nested vertical list of its children. A new
 * ChildAdapter is built on every bind. A tap on a child passes that child CourseCategory to the
 * single listener set through setOnItemClick; without a listener the tap does nothing.
 */
package com.norteria.easydriving.mod_main.module.category

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.CourseCategory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 分类列表：每个分类下列出子分类，点子分类进入练习
 */
class CategoryListAdapter : BaseQuickAdapter<CourseCategory, BaseViewHolder>(R.layout.item_category_list) {

    private var onItemClick: ((CourseCategory) -> Unit)? = null

    fun setOnItemClick(onClick: (CourseCategory) -> Unit) {
        onItemClick = onClick
    }

    override fun convert(holder: BaseViewHolder, item: CourseCategory) {
        holder.setText(R.id.tv_title, item.title)
        val childList = holder.getView<RecyclerView>(R.id.rv_list)
        val childAdapter = ChildAdapter()
        // A null child list gives an empty inner list rather than a failure.
        childAdapter.setList(item.list ?: arrayListOf())
        childAdapter.setOnItemClickListener { _, _, position -> onItemClick?.invoke(childAdapter.getItem(position)) }
        childList.layoutManager = LinearLayoutManager(context)
        childList.adapter = childAdapter
    }

    /**
     * 子分类：序号、名称和题数
     */
    private class ChildAdapter : BaseQuickAdapter<CourseCategory, BaseViewHolder>(R.layout.item_category_child) {
        override fun convert(holder: BaseViewHolder, item: CourseCategory) {
            // Numbering starts at 1 and follows the child's position in its own inner list, e.g.
            // the third child shows 3.
            holder.setText(R.id.tv_num, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.tv_title, "${item.title}(${item.total_num}题)")
        }
    }
}
