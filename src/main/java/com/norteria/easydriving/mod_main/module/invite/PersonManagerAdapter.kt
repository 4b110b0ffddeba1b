/*
 * Binds one row in the person-management list. It shows the same avatar, nickname, bind date, VIP
 * open date and membership label as MyInviteAdapter, plus a subject label taken from kemu. Every
 * view gets an explicit value or visibility on each bind, so reused rows carry nothing over from
 * earlier items.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import app.util.DateUtil
import app.model.UserInfo as PersonInfo
import app.util.image.ImageLoader

/**
 * 人员管理列表适配器
 */
class PersonManagerAdapter : BaseQuickAdapter<PersonInfo, BaseViewHolder>(R.layout.item_person_list) {

    override fun convert(holder: BaseViewHolder, item: PersonInfo) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvVipType = holder.getView<TextView>(R.id.tv_user_type)
        val tvKemu = holder.getView<TextView>(R.id.tv_kemu)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvVipOpenTime = holder.getView<TextView>(R.id.tv_vip_open_time)

        // A zero bind_time is treated as absent and hides the date. Otherwise the value is
        // multiplied by 1000 and formatted as yyyy.MM.dd, for example 1700000000 becomes
        // 1700000000000 before formatting.
        if (item.bind_time == 0L) {
            tvTime.visibility = View.GONE
        } else {
            tvTime.visibility = View.VISIBLE
            tvTime.text = DateUtil.formatDate(item.bind_time * 1000, "yyyy.MM.dd")
        }

        // The VIP open time uses the same zero check and scaling as the bind time.
        if (item.vip_open_time == 0L) {
            tvVipOpenTime.visibility = View.GONE
        } else {
            tvVipOpenTime.visibility = View.VISIBLE
            tvVipOpenTime.text = DateUtil.formatDate(item.vip_open_time * 1000, "yyyy.MM.dd")
        }

        // kemu 1–4 maps to the four subject names and 5 to 满分. Any other value clears the text,
        // since row views are reused.
        when (item.kemu) {
            1 -> {
                tvKemu.text = "科一"
            }
            2 -> {
                tvKemu.text = "科二"
            }
            3 -> {
                tvKemu.text = "科三"
            }
            4 -> {
                tvKemu.text = "科四"
            }
            5 -> {
                tvKemu.text = "满分"
            }
            else -> {
                tvKemu.text = ""
            }
        }

        // 头像
        ImageLoader.loadThumbnail(
            ivAvatar,
            item.avatar,
            R.mipmap.avatar_default,
            R.mipmap.avatar_default
        )

        // 用户昵称
        holder.setText(R.id.tv_nickname, item.nickname)

        // 会员类型:1-体验会员,2-永久会员,3-高级会员
        when (item.user_type) {
            // Any user type other than 1 to 3, including 0, gives the grey "not opened" label.
            // Every branch sets the color as well as the text, because the view is recycled.
            1 -> {
                tvVipType.text = "体验会员"
                tvVipType.setTextColor(context.getColor(R.color.color615098))
            }
            2 -> {
                tvVipType.text = "永久会员"
                tvVipType.setTextColor(context.getColor(R.color.colorFC5011))
            }
            3 -> {
                tvVipType.text = "高级会员"
                tvVipType.setTextColor(context.getColor(R.color.colorBB5E30))
            }
            else -> {
                tvVipType.text = "未开通"
                tvVipType.setTextColor(context.getColor(R.color.colorGrayTextLight9E))
            }
        }
    }
}
