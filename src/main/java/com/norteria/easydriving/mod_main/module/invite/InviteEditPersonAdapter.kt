/*
 * Single-choice list of text rows. A row is marked selected when its layout position equals
 * selectedPosition, and the owner sets that value and refreshes the rows.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.widget.TextView
import app.model.NamedItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 校企合作身份，单选；-1 为未选择
 */
class InviteEditPersonAdapter : BaseQuickAdapter<NamedItem, BaseViewHolder>(R.layout.item_invite_edit_person) {

    /**
     * With the default of -1 nothing is highlighted, since no layout position is negative.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: NamedItem) {
        // The row layout's root must be a TextView, since it is cast.
        val text = holder.itemView as TextView
        text.text = item.name
        text.isSelected = holder.layoutPosition == selectedPosition
    }
}
