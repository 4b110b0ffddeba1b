/*
 * Binds the subject tab row: a title is selected and bold only when its adapter position equals
 * selectedIndex.
 */
package com.norteria.easydriving.mod_main.module.main.tutorial

import android.graphics.Typeface
import app.model.Category2 as VideoCourseItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ItemVideoCursorTitleBinding

/**
 * 课程目录顶部的科目标题，选中的一项加粗
 */
class VideoCatalogueTitleAdapter : BaseQuickAdapter<VideoCourseItem, BaseViewHolder>(R.layout.item_video_cursor_title) {

    private var selectedIndex = 0

    /**
     * Only stores the index; the caller must refresh the rows for the highlight to move.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun convert(holder: BaseViewHolder, item: VideoCourseItem) {
        val title = ItemVideoCursorTitleBinding.bind(holder.itemView).title
        // The highlight follows the row's position in the adapter, not the item itself.
        val selected = holder.bindingAdapterPosition == selectedIndex
        title.text = item.title
        title.isSelected = selected
        title.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
