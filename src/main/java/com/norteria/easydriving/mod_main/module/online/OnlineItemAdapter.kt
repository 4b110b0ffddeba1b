/*
 * Binds each chat message to either the right-hand or the left-hand bubble and hides the other;
 * any type other than 1 is drawn on the left.
 */
package com.norteria.easydriving.mod_main.module.online

import android.view.View
import android.widget.TextView
import app.date.DateUtil
import app.model.OnLineItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 在线客服的对话：type 1 是用户的提问（右侧），0 是客服的回答（左侧）
 */
class OnlineItemAdapter : BaseQuickAdapter<OnLineItemBean, BaseViewHolder>(R.layout.item_online) {

    override fun convert(holder: BaseViewHolder, item: OnLineItemBean) {
        // item.time is passed to the formatter unchanged and shown as hour:minute.
        holder.getView<TextView>(R.id.tv_time).text = DateUtil.formatDate(item.time, "HH:mm")
        val isQuestion = item.type == 1
        holder.getView<View>(R.id.ll_right).visibility = if (isQuestion) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.ll_left).visibility = if (isQuestion) View.GONE else View.VISIBLE
        // Only the visible side's text is set; the hidden side keeps whatever a recycled row held
        // before.
        holder.getView<TextView>(if (isQuestion) R.id.tv_content_right else R.id.tv_content_left).text = item.content
    }
}
