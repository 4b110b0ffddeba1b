/*
 * Single-choice list in which the selected row is the one whose layout position equals
 * selectedPosition. The adapter never changes that field or refreshes itself, so the owner sets it
 * and calls notifyDataSetChanged.
 */
package com.norteria.easydriving.mod_main.module.feedback

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.FeedbackType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 反馈类型，单选
 */
class FeedbackTypeAdapter : BaseQuickAdapter<FeedbackType, BaseViewHolder>(R.layout.item_feedback_type) {

    /**
     * Defaults to the first row; changing it has no visible effect until rows rebind.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: FeedbackType) {
        holder.getView<TextView>(R.id.tv_name).text = item.name
        val selected = holder.layoutPosition == selectedPosition
        holder.getView<TextView>(R.id.tv_name).isSelected = selected
        holder.getView<ImageView>(R.id.iv_selected).visibility = if (selected) View.VISIBLE else View.GONE
    }
}
