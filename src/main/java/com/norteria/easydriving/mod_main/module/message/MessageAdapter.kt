/*
 * Binds each message row and its click targets. Opening a message goes through the router to the
 * detail screen, while deletion is handed back to whoever set the delete listener.
 */
package com.norteria.easydriving.mod_main.module.message

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.date.DateUtil
import app.model.MessageBean
import app.route.nav.ArouterNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 消息列表：未读有红点，点内容看详情，左滑删除
 */
class MessageAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_message), LoadMoreModule {

    /**
     * Set by the owning screen. When it is null the delete button does nothing, and the adapter
     * never removes a row on its own.
     */
    private var onDeleteListener: ((MessageBean) -> Unit)? = null

    fun setOnDeleteListener(listener: (MessageBean) -> Unit) {
        onDeleteListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        holder.getView<TextView>(R.id.tv_content).text = item.content
        // sendTime is in seconds and is multiplied by 1000 for the millisecond-based formatter.
        holder.getView<TextView>(R.id.tv_time).text = DateUtil.formatDate(item.sendTime * 1000L, "yyyy/MM/dd HH:mm")
        holder.getView<View>(R.id.view_no_read).visibility = if (item.isSee == 0) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.cv_content).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("KEY_NOTICE_ID", item.id)
            // layoutPosition is read when the click happens, so it reflects the row's position at
            // that moment rather than at bind time.
            bundle.putInt("KEY_NOTICE_POSITION", holder.layoutPosition)
            ArouterNavigator.navigate("/home/MessageDetailActivity", bundle)
        }
        holder.getView<View>(R.id.tv_delete).setOnClickListener {
            onDeleteListener?.invoke(item)
        }
    }
}
