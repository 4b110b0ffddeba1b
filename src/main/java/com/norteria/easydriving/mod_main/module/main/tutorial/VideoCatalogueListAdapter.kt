/*
 * Binds one catalogue row per item. Bold items act as chapter headers without a play icon; other
 * rows show the duration, a playing badge and an unlock badge.
 */
package com.norteria.easydriving.mod_main.module.main.tutorial

import android.graphics.Typeface
import android.view.View
import app.model.Episode as VideoCourseChildrenItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ItemVideoCursorListBinding
import e.h0.a.user.UserManager

/**
 * 一个科目的章节(加粗)与小节：正在播放的小节标出“播放中”，没有精华课会员时收费的标出“解锁”
 */
class VideoCatalogueListAdapter : BaseQuickAdapter<VideoCourseChildrenItem, BaseViewHolder>(R.layout.item_video_cursor_list) {

    /**
     * Id of the item shown as playing; the default 0 matches no row unless some item has id 0.
     * setPlayingId does not refresh the rows, so callers must notify the adapter themselves.
     */
    private var playingId = 0

    fun setPlayingId(id: Int) {
        playingId = id
    }

    fun getPlayingId() = playingId

    override fun convert(holder: BaseViewHolder, item: VideoCourseChildrenItem) {
        with(ItemVideoCursorListBinding.bind(holder.itemView)) {
            tvTitle.text = item.title
            tvTitle.typeface = if (item.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            ivPlay.visibility = if (item.isBold) View.GONE else View.VISIBLE
            // length_time is treated as seconds: 125 becomes "02:05", and 0 or less leaves the
            // field empty.
            tvDuration.text = if (item.length_time > 0) "%02d:%02d".format(item.length_time / 60, item.length_time % 60) else ""
            tvPlaying.text = "播放中"
            tvPlaying.visibility = if (item.id == playingId) View.VISIBLE else View.GONE
            tvUnlock.text = "解锁"
            // Paid items get the badge only for users who are not course members.
            tvUnlock.visibility = if (item.is_vip != 0 && !UserManager.isCourseVip()) View.VISIBLE else View.GONE
        }
    }
}
