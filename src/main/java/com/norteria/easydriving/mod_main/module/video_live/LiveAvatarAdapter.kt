/*
 * Loads each online-user avatar address into the cell's avatar with rounded corners.
 */
package com.norteria.easydriving.mod_main.module.video_live

import app.util.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ItemLiveAvatarBinding

/**
 * 直播间顶部的在线用户头像
 */
class LiveAvatarAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_avatar) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The view binding is recreated on every bind rather than being cached in the holder.
        ImageLoader.loadRoundCorners(ItemLiveAvatarBinding.bind(holder.itemView).avatar, item)
    }
}
