/*
 * Binds each user activity entry to a reused row of item_live_roll_content. The nickname and
 * avatar are always set, then action_type picks the message text, text color, optional icon and
 * row background. BaseQuickAdapter reuses rows, so every branch writes all four of those
 * properties and nothing carries over from the entry previously bound to that row.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.image.ImageLoader
import com.norteria.easydriving.mod_main.R
import app.model.UserProfile as RollContentBean

class LiveRollContentAdapter : BaseQuickAdapter<RollContentBean, BaseViewHolder>(R.layout.item_live_roll_content) {

    override fun convert(holder: BaseViewHolder, item: RollContentBean) {
        val avatarImageView = holder.getView<ImageView>(R.id.iv_avatar)
        val nickView = holder.getView<TextView>(R.id.tv_nickname)
        val contentView = holder.getView<TextView>(R.id.tv_content)
        val iconView = holder.getView<ImageView>(R.id.iv_icon)
        val mLLItem = holder.getView<LinearLayout>(R.id.ll_item)

        nickView.text = item.nickname

        // The default avatar is shown both while the image loads and when the avatar URL fails to
        // load.
        ImageLoader.loadUrlWithPlaceholder(
            avatarImageView,
            item.avatar,
            placeholder = R.mipmap.avatar_default,
            error = R.mipmap.avatar_default
        )
        // Each case is a distinct constant, so branch order does not matter. Types 1 and 3 use the
        // highlighted text color and show an icon, while type 2 and the fallback use the white
        // text color and hide it.
        when (item.action_type) {
            1 -> {
                contentView.text = "点了赞"
                contentView.setTextColor(context.resources.getColor(R.color.colorFFEC8A))
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(R.drawable.live_roll_like)
                mLLItem.setBackgroundResource(R.drawable.shape_living_bg)
            }
            3 -> {
                contentView.text = "开通了${item.fill_params}"
                contentView.setTextColor(context.resources.getColor(R.color.colorFFEC8A))
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(R.drawable.live_roll_vip)
                mLLItem.setBackgroundResource(R.drawable.shape_live_roll_vip_bg)
            }
            2 -> {
                // Type 2 shows fill_params as the whole message, whereas type 3 places it after a
                // fixed prefix.
                contentView.text = item.fill_params
                contentView.setTextColor(context.resources.getColor(R.color.colorWhiteTextFa))
                iconView.visibility = View.GONE
                mLLItem.setBackgroundResource(R.drawable.shape_living_bg)
            }
            else -> {
                // Any action_type other than 1, 2 or 3, including 0, gets this fixed message.
                contentView.text = "进入直播间"
                contentView.setTextColor(context.resources.getColor(R.color.colorWhiteTextFa))
                iconView.visibility = View.GONE
                mLLItem.setBackgroundResource(R.drawable.shape_living_bg)
            }
        }
    }

}
