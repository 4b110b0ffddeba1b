/*
 * Binds each VideoInfo to an item_video_explain row with a thumbnail, a duration, a title and a
 * tag badge. The thumbnail uses the cover URL when present and the play URL otherwise. The badge
 * appears only for VIP items, and it shows either the try-see image or the VIP image.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.VideoInfo
import app.util.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

class VideoExplainAdapter : BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_video_explain) {
    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        val thumb = holder.getView<ImageView>(R.id.iv_thumb)
        val time = holder.getView<TextView>(R.id.tv_time)
        val title = holder.getView<TextView>(R.id.tv_title)
        val tag = holder.getView<ImageView>(R.id.iv_tag)

        if (item.coverpic_url.isNullOrEmpty()) {
            ImageLoader.loadUrlWithPlaceholder(thumb, item.play_url, 0, 0)
        } else {
            ImageLoader
                .loadUrlWithPlaceholder(thumb, item.coverpic_url, 0, 0)
        }
        // For example, 125 seconds shows as "02:05". Minutes are not capped at 59, so 3725 seconds
        // shows as "62:05".
        time.text = formatSeconds(item.length_time)
        title.text = item.title

        if (item.is_vip == 1) {
            tag.visibility = View.VISIBLE
            // 试看标签
            if (item.is_trysee == 1) {
                tag.setImageResource(R.drawable.video_explain_tag_try)
            } else {
                // 设置vip
                tag.setImageResource(R.drawable.video_explain_tag_vip)
            }

        } else {
            // Holders are recycled, so the badge must be hidden explicitly here, or a VIP badge
            // from an earlier item would linger.
            tag.visibility = View.GONE

        }
    }

    /**
     * 秒转分:秒
     */
    fun formatSeconds(seconds: Int): String {
        val min = seconds / 60
        val sec = seconds % 60
        return String.format("%02d:%02d", min, sec)
    }
}
