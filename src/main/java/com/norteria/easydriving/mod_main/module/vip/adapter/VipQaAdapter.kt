/*
 * Binds each question-and-answer item into an item_vip_qa row. The "more" label is shown only when
 * the item asks for it, and its clicks go to the debounced web page listener. Refund mode swaps
 * the icon and text colours, then the title and the HTML content are filled in.
 */
package com.norteria.easydriving.mod_main.module.vip.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import app.model.ExpandableContent
import kotlin.jvm.internal.Ref

class VipQaAdapter :
    BaseQuickAdapter<ExpandableContent, BaseViewHolder>(R.layout.item_vip_qa) {
    /**
     * Read in convert, so set it before rows are bound. True gives rows the refund icon and
     * colours.
     */
    var isRefund = false
    override fun convert(holder: BaseViewHolder, item: ExpandableContent) {
        val ivQa = holder.getView<ImageView>(R.id.iv_qa)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvMore = holder.getView<TextView>(R.id.tv_more)
        if (item.isNeedShowMore){
            tvMore.visibility = View.VISIBLE
        }else{
            tvMore.visibility = View.GONE
        }

        // A new flag is made on each bind, so the click lock belongs to this listener only.
        val isSingleClick = Ref.BooleanRef()
        tvMore.setOnClickListener(SingleClickListener(isSingleClick,tvMore, 600))
        if (isRefund){
            ivQa.setImageResource(R.drawable.refund_qa)
            tvTitle.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
            tvContent.setTextColor(context.resources.getColor(R.color.colorThirdText61))
        }

        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, Html.fromHtml(item.content))
    }
}
