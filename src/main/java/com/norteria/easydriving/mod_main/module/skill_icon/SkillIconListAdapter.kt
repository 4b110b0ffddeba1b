/*
 * Binds each article to one cell by loading image_url with a placeholder and showing its title.
 * Implementing LoadMoreModule gives the adapter the library's load-more support for paging further
 * items in.
 */
package com.norteria.easydriving.mod_main.module.skill_icon

import android.widget.ImageView
import android.widget.TextView
import app.model.Article as SkillIconBean
import app.util.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 图标列表：图标和名称，三列
 */
class SkillIconListAdapter : BaseQuickAdapter<SkillIconBean, BaseViewHolder>(R.layout.item_skill_icon_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SkillIconBean) {
        ImageLoader.loadUrlWithPlaceholder(holder.getView<ImageView>(R.id.iv_icon), item.image_url)
        holder.getView<TextView>(R.id.tv_content).text = item.title
    }
}
