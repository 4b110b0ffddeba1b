/*
 * Binds each feedback record to a row showing its date, reply status, text and a nested
 * three-column image grid. Taps inside the grid do not reach the outer list's click listener.
 * Instead they are forwarded through onItemClick with the row's adapter position, so the activity
 * can open the whole record.
 */
package com.norteria.easydriving.mod_main.module.feedback

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvinor.ui.core.recyclerview.decoration.GridItemDecoration
import com.norteria.easydriving.mod_main.R
import app.model.ComplaintReport as FeedbackRecordBean
import app.util.DateUtil
import app.util.DensityUtils

class FeedbackRecordAdapter :
    BaseQuickAdapter<FeedbackRecordBean, FeedbackRecordAdapter.FeedbackRecordViewHolder>(R.layout.item_feedback_record), LoadMoreModule {

    /**
     * Receives the outer row position, not the index of the tapped image; while it is null, image
     * taps do nothing.
     */
    var onItemClick:((position: Int)->Unit)?=null
    override fun convert(holder: FeedbackRecordViewHolder, item: FeedbackRecordBean) {
        // update_time is in seconds and is scaled to milliseconds, so 1 becomes 1000 before
        // formatting.
        holder.tvTime.text= DateUtil.formatDate(item.update_time*1000,"yyyy-MM-dd")

        // Only status 0 (awaiting reply) and status 1 (replied) set the label and background.
        when(item.handle_status){
            0->{
                holder.tvState.text="待回复"
                holder.tvState.setBackgroundResource(R.drawable.shape_refund_state_1)
            }

            1->{
                holder.tvState.text="已回复"
                holder.tvState.setBackgroundResource(R.drawable.shape_refund_state_3)
            }
        }
        holder.imageAdapter.setList(item.imgs)
        // Set on every bind and reads holder.layoutPosition only when tapped, so it reports the
        // holder's current row.
        holder.imageAdapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                this@FeedbackRecordAdapter.onItemClick?.invoke(holder.layoutPosition)
            }
        })
        holder.tvContent.text=item.content
    }

    /**
     * Each holder owns its own image adapter, and its grid is configured once when the holder is
     * created rather than on every bind.
     */
    inner class FeedbackRecordViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvState = itemView.findViewById<TextView>(R.id.tv_state)
        val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
        val rvList = itemView.findViewById<RecyclerView>(R.id.rv_image)
        val imageAdapter = FeedbackRecordImageAdapter()
        init {
            rvList.adapter = imageAdapter
            rvList.setLayoutManager(GridLayoutManager(rvList.context, 3))
            if (rvList.getItemDecorationCount() == 0) { //解决重复添加
                rvList.addItemDecoration(GridItemDecoration(3, DensityUtils.dpToPx(10f),DensityUtils.dpToPx(10f)))
            }
        }

    }
}
