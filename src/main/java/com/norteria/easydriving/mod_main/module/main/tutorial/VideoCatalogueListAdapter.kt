package com.norteria.easydriving.mod_main.module.main.tutorial

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.model.Episode as VideoCourseChildrenItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import e.h0.a.user.UserManager

/**
 * 一个科目的章节(加粗)与小节；正在播放的小节选中，没有精华课会员时收费的显示锁
 */
class VideoCatalogueListAdapter : BaseQuickAdapter<VideoCourseChildrenItem, BaseViewHolder>(R.layout.item_video_cursor_list) {

    private var playingId = 0

    fun setPlayingId(id: Int) {
        playingId = id
    }

    fun getPlayingId() = playingId

    override fun convert(holder: BaseViewHolder, item: VideoCourseChildrenItem) {
        val title = holder.getView<TextView>(R.id.tv_title)
        title.text = item.title
        title.typeface = if (item.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        title.isSelected = item.id == playingId
        holder.setText(R.id.tv_time, if (item.length_time > 0) "%02d:%02d".format(item.length_time / 60, item.length_time % 60) else "")
        holder.getView<View>(R.id.iv_lock).visibility =
            if (item.is_vip != 0 && !UserManager.isCourseVip()) View.VISIBLE else View.GONE
    }
}
