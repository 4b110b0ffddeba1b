/*
 * The horizontal category tabs; the selected tab is marked through the view's selected state.
 */
package com.norteria.easydriving.mod_main.module.kefu

import android.widget.TextView
import app.model.CateItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 常见问题的分类
 */
class KeFuTitleAdapter : BaseQuickAdapter<CateItem, BaseViewHolder>(R.layout.item_kefu_title) {

    /**
     * Owned by KeFuActivity, which sets it and calls notifyDataSetChanged. It starts at 0, the
     * first category.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: CateItem) {
        // Assumes the item layout's root view is a TextView.
        val text = holder.itemView as TextView
        text.text = item.catename
        // Compares with layoutPosition, so the highlight depends on the adapter being redrawn
        // after selectedPosition changes.
        text.isSelected = holder.layoutPosition == selectedPosition
    }
}
