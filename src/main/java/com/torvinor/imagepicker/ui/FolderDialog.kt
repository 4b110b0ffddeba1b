/*
 * Shows a bottom sheet that lists media folders and reports which one the user taps. Assigning
 * folders hands the new list to the adapter. A tap stores the tapped index, passes the folder name
 * and files to onFolderClickListener, then closes the sheet. Until a tap happens, getFolderIndex
 * returns the constructor value.
 */
package com.torvinor.imagepicker.ui

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvinor.imagepicker.R
import com.torvinor.imagepicker.adapter.ImageFolderAdapter
import com.torvinor.imagepicker.databinding.DialogFolderBinding
import com.torvinor.imagepicker.model.MediaFolder
import com.torvinor.imagepicker.model.MedialFile
import com.torvinor.ui.ktx.dp2px
import com.torvinor.ui.ktx.initRecycler
import ui.window.StatusBarUtils
import kotlin.properties.Delegates

class FolderDialog(context: ContextWrapper, folderIndex: Int = 0) :
    BottomSheetDialog(context) {

    private var folderIndex: Int = folderIndex

    /**
     * 文件夹列表集合，更新列表url通过此字段set即可
     */
    var folders: List<MediaFolder> by Delegates.observable(ArrayList()) { _, _, newValue ->
        mAdapter.setDataToAdapter(newValue)
    }

    /**
     * 文件夹点击事件
     */
    var onFolderClickListener: ((folderName: String?, images: List<MedialFile>) -> Unit)? = null

    /**
     * The adapter is created lazily with the starting index, so it can mark that folder; its first
     * use is the adapter assignment in init.
     */
    private val mAdapter: ImageFolderAdapter by lazy { ImageFolderAdapter(this.context, folderIndex) }

    init {
        val binding = DialogFolderBinding.inflate(LayoutInflater.from(context)).also {
            setContentView(it.root)
        }
        binding.folderRecycler.apply {
            initRecycler()
            setPadding(
                0, context.dp2px(8f), 0, context.dp2px(8f)
            )
            adapter = mAdapter
        }
        // The index is stored before the listener runs, so a listener calling getFolderIndex
        // already sees the new position.
        mAdapter.setOnFolderClickListener { index, folderName, folderPhotos ->
            this.folderIndex = index
            onFolderClickListener?.invoke(folderName, folderPhotos)
            dismiss()
        }
        window?.let { window ->
            StatusBarUtils.setTranslucentStatusAndNav(window)
            StatusBarUtils.clearLightNavigationBar(window)
            // This is the Material bottom sheet container; clearing its background lets the
            // content's own background show, and the expanded state opens the sheet fully instead
            // of at its peek height.
            window.findViewById<View>(R.id.design_bottom_sheet).run {
                setBackgroundResource(android.R.color.transparent)
                BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
            }
            window.setDimAmount(0.5f)
        }
    }

    /**
     * 获取当前选中的文件夹下标
     */
    fun getFolderIndex(): Int = folderIndex

}
