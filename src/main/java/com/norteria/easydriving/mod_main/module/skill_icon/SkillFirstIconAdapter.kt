/*
 * Outer list of icon groups. convert shows the title with the count in brackets and builds a
 * four-column grid of thumbnails from item.thumb. A tap on the row or on any thumbnail goes to the
 * one onItemClick handler with the whole group. The nested ThumbAdapter only loads each thumbnail
 * URL with a placeholder.
 */
package com.norteria.easydriving.mod_main.module.skill_icon

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.ThumbnailGroup as SkillFirstIconBean
import app.util.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 图标分组：标题(数量)，下面一排示例图标；点分组或图标都进入这一组
 */
class SkillFirstIconAdapter : BaseQuickAdapter<SkillFirstIconBean, BaseViewHolder>(R.layout.item_skill_icon_first) {

    private var onItemClick: (SkillFirstIconBean) -> Unit = {}

    fun setOnItemClick(block: (SkillFirstIconBean) -> Unit) {
        onItemClick = block
    }

    override fun convert(holder: BaseViewHolder, item: SkillFirstIconBean) {
        holder.getView<TextView>(R.id.tv_title).text = "${item.title}(${item.count})"
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous group's thumbnails or click target.
        val thumbAdapter = ThumbAdapter()
        thumbAdapter.setList(item.thumb)
        thumbAdapter.setOnItemClickListener { _, _, _ -> onItemClick(item) }
        holder.getView<RecyclerView>(R.id.rv_list).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = thumbAdapter
        }
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    private class ThumbAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_skill_icon_first_child) {
        override fun convert(holder: BaseViewHolder, item: String) {
            ImageLoader.loadUrlWithPlaceholder(holder.getView<ImageView>(R.id.iv_icon), item)
        }
    }
}
