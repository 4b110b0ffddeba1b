/*
 * Binds each refund row: the creation time as a date, a status label with its own background, and
 * three images loaded by ImageLoader with a corner radius of 5. LoadMoreModule is mixed in so the
 * adapter can take part in paged loading.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import app.model.RealNameAuthInfo as RefundListBean
import app.util.DateUtil
import app.util.image.ImageLoader

class RefundListAdapter : BaseQuickAdapter<RefundListBean, BaseViewHolder>
    (R.layout.item_refund_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RefundListBean) {
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvState = holder.getView<TextView>(R.id.tv_state)

        val ivImage1 = holder.getView<ImageView>(R.id.iv_image_1)
        val ivImage2 = holder.getView<ImageView>(R.id.iv_image_2)
        val ivImage3 = holder.getView<ImageView>(R.id.iv_image_3)

        // create_time is scaled by 1000 before formatting, so a stored 5 reaches DateUtil as 5000.
        tvTime.text = DateUtil.formatDate(item.create_time * 1000, "yyyy-MM-dd")

        // Only 1, 2 and 3 have their own text and drawable; every other value, including 0 and
        // negatives, shows the else label.
        when (item.status) {
            3 -> {
                tvState.text = "审核未通过"
                tvState.setBackgroundResource(R.drawable.shape_refund_state_4)
            }
            2 -> {
                tvState.text = "已退款"
                tvState.setBackgroundResource(R.drawable.shape_refund_state_3)
            }
            1 -> {
                tvState.text = "已取消"
                tvState.setBackgroundResource(R.drawable.shape_refund_state_2)
            }
            else -> {
                tvState.text = "待处理"
                tvState.setBackgroundResource(R.drawable.shape_refund_state_1)
            }
        }

        // Each image slot reads a different field, fail_img, person_img and order_img in that
        // order, all with radius 5.
        ImageLoader.loadRoundCorners(ivImage1, item.fail_img, 5)
        ImageLoader.loadRoundCorners(ivImage2, item.person_img, 5)
        ImageLoader.loadRoundCorners(ivImage3, item.order_img, 5)

    }
}
