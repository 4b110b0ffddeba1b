/*
 * Keeps the chosen image paths and, while there are fewer than maxCount, an empty-string add cell
 * at the end. images filters that cell out, and addImages and removeImage rebuild the whole list
 * from images, so the add cell always stays last. Tapping the add cell fires onAddClick, and
 * tapping an image's close icon removes that image.
 */
package com.norteria.easydriving.mod_main.module.feedback

import android.view.View
import android.widget.ImageView
import app.util.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 反馈图片：已选的图片（可删除），未满 [maxCount] 张时末尾是添加格
 */
class FeedbackImageAdapter(private val maxCount: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_image) {

    /** 空串代表添加格 */
    val images: List<String> get() = data.filter { it.isNotEmpty() }

    var onAddClick: (() -> Unit)? = null

    init {
        setList(listOf(""))
    }

    fun addImages(paths: List<String>) {
        // With maxCount 3: two images plus two new paths keep three and drop the add cell, while
        // one image plus one path gives two images and an add cell.
        setList((images + paths).take(maxCount).let { if (it.size < maxCount) it + "" else it })
    }

    private fun removeImage(position: Int) {
        val list = images.toMutableList()
        // Adapter positions match indexes in images because every image cell comes before the add
        // cell.
        list.removeAt(position)
        // After a removal there is always room, so the add cell is appended unconditionally.
        setList(list + "")
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val addImage = holder.getView<ImageView>(R.id.iv_add)
        val closeImage = holder.getView<ImageView>(R.id.iv_close)
        if (item.isEmpty()) {
            addImage.setImageResource(R.drawable.icon_image_add)
            closeImage.visibility = View.GONE
            addImage.setOnClickListener { onAddClick?.invoke() }
        } else {
            ImageLoader.loadRoundCorners(addImage, item, 8)
            closeImage.visibility = View.VISIBLE
            // Clears any listener left from a recycled add cell, so tapping an image does nothing.
            addImage.setOnClickListener(null)
            closeImage.setOnClickListener { removeImage(holder.layoutPosition) }
        }
    }
}
