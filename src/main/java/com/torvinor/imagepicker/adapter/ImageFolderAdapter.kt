/*
 * Shows folder entries as list rows with a thumbnail, name, image count and a mark on the checked
 * row, and passes row taps to a listener. A tap stores its position in checkedIndex, redraws all
 * rows so the mark moves, then calls onFolderClickListener. The isSingleClick flag is shared by
 * every row.
 */
package com.torvinor.imagepicker.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.imageloader.loadUriWithPlaceholder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.torvinor.imagepicker.R
import com.torvinor.imagepicker.databinding.ListItemFolderBinding
import com.torvinor.imagepicker.model.MediaFolder
import com.torvinor.imagepicker.model.MedialFile
import com.torvinor.ui.core.recyclerview.BaseRecyclerAdapter
import com.torvinor.ui.core.recyclerview.BaseRecyclerViewHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageFolderAdapter(
    mContext: Context,
    private var checkedIndex: Int = -1,
) : BaseRecyclerAdapter<Any, MediaFolder>(mContext) {

    /**
     * Gets the tapped position, the folder name and its images.
     */
    var onFolderClickListener: ((index: Int, folderName: String?, images: List<MedialFile>) -> Unit)? =
        null

    private var isSingleClick = false

    override fun getItemLayoutRes() = R.layout.list_item_folder

    override fun getViewHolder(itemView: View?): BaseRecyclerViewHolder = ItemViewHolder(itemView)

    @SuppressLint("StringFormatMatches")
    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        item ?: return
        holder as ItemViewHolder
        holder.mVB.run {
            // A folder with a null firstImageUri makes this throw.
            firstImage.loadUriWithPlaceholder(item.firstImageUri!!, R.drawable.ic_image_24dp)
            folderNameText.text = item.name
            imageNumText.text = mContext.getString(R.string.num_postfix, item.imageNum)
            selectedImageView.visibility =
                if (checkedIndex == position) View.VISIBLE else View.GONE
            // Further clicks are ignored for 600 ms after one has been handled
            container.setOnClickListener {
                // MainScope runs on the main thread, so every tap reads and writes isSingleClick
                // on one thread.
                MainScope().launch {
                    if (isSingleClick) return@launch
                    checkedIndex = position
                    // Redraws every row, because the row marked before must also hide its mark.
                    notifyDataSetChanged()
                    onFolderClickListener?.invoke(position, item.name, item.images)
                    isSingleClick = true
                    delay(600L)
                    isSingleClick = false
                }
            }
        }
    }

    class ItemViewHolder(view: View?) : BaseRecyclerViewHolder(view) {
        val mVB by viewBinding(ListItemFolderBinding::bind, R.id.container)
    }
}
