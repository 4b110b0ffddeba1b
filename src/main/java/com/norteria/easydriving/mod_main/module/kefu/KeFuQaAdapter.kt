/*
 * Renders each FAQ item as a row that shows only its title; taps are handled in KeFuActivity,
 * which opens the answer.
 */
package com.norteria.easydriving.mod_main.module.kefu

import android.widget.TextView
import app.model.FaqItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 常见问题列表
 */
class KeFuQaAdapter : BaseQuickAdapter<FaqItem, BaseViewHolder>(R.layout.item_kefu_content) {

    override fun convert(holder: BaseViewHolder, item: FaqItem) {
        // Only problem_title is bound; the answer is never shown in the list.
        holder.getView<TextView>(R.id.tv_title).text = item.problem_title
    }
}
