/*
 * Fills each speed-course category cell with a running number and the category title.
 */
package com.norteria.easydriving.mod_main.module.sucheng

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import app.model.Category as SuChengCategoryBean

/**
 * 速成分类的格子：序号和分类名
 */
class SuChengCategoryAdapter : BaseQuickAdapter<SuChengCategoryBean, BaseViewHolder>(R.layout.item_sucheng_category) {

    override fun convert(holder: BaseViewHolder, item: SuChengCategoryBean) {
        // layoutPosition counts from 0, so the first cell shows 1; the number follows the row
        // position, not any field of the data.
        holder.setText(R.id.tv_index, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.tv_name, item.title)
    }
}
