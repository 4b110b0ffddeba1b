/*
 * Loads each image path into the row's root view with corners rounded by 8; the row layout's root
 * must be an ImageView, since it is cast.
 */
package com.norteria.easydriving.mod_main.module.feedback

import android.widget.ImageView
import app.util.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 反馈记录里的图片
 */
class FeedbackRecordImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_record_image) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadRoundCorners(holder.itemView as ImageView, item, 8)
    }
}
