/*
 * Spaces grid cells spanCount per row: the column gap is split between the left and right offsets
 * of each column, and every row but the first gets verticalSpacing on top.
 */
package com.torvinor.ui.core.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：spanCount 列，列间距 horizontalSpacing，行间距 verticalSpacing（px），四周不留边
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // 每列分到的左右间距之和相同，列宽因此一致
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // Positions below spanCount form the first row and get no top gap.
        if (position >= spanCount) {
            outRect.top = verticalSpacing
        }
    }
}
