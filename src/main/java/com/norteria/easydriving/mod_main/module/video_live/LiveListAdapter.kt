/*
 * Binds each live room item to a reused row of item_live_list. Each row shows a VIP badge, a label
 * with the online count, and a thumbnail loaded through ImageLoader.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.image.ImageLoader
import com.norteria.easydriving.mod_main.R
import app.model.LiveRoomItem as VideoLiveBean

class LiveListAdapter : BaseQuickAdapter<VideoLiveBean, BaseViewHolder>(R.layout.item_live_list) {

    override fun convert(holder: BaseViewHolder, item: VideoLiveBean) {
        val thumbView = holder.getView<ImageView>(R.id.iv_thumb)
        val onlineCountView = holder.getView<TextView>(R.id.tv_num)
        val vipLogoImageView = holder.getView<ImageView>(R.id.iv_vip_logo)
        // Both branches set visibility because rows are reused. Only is_vip equal to 1 shows the
        // badge, and any other value hides it.
        if (item.is_vip == 1) {
            vipLogoImageView.visibility = View.VISIBLE
        } else {
            vipLogoImageView.visibility = View.GONE
        }
        onlineCountView.text = "讲解中/" + item.online_num + "人在线"

        // When the cover URL is an empty string, the thumbnail is taken from the play URL instead.
        if (item.coverpic_url.isEmpty()) {
            ImageLoader.loadThumbnail(thumbView, item.play_url)
        } else {
            ImageLoader.loadThumbnail(thumbView, item.coverpic_url)
        }

    }

}
