/*
 * Adds horizontal gaps around RecyclerView items. Each pair of neighbours is separated by
 * totalSpacing, and the first and last items get their own start and end offsets on the outer
 * side.
 */
package com.norteria.easydriving.mod_base.utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SortItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;                  //item 的间距
    public int startOffset;        //左边的偏移量
    public int endOffset;          //右边的偏移量

    public SortItemDecoration(int totalSpacing, int startOffset, int endOffset) {
        // Half of the total goes on each side of an item, so two neighbours add up to the full
        // gap. Integer division turns 15 into 7, which leaves a 14 px gap.
        this.spacing = totalSpacing / 2;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // A list with a single item only takes this branch, so endOffset is never applied to it.
        if (position == 0) {
            outRect.left = startOffset;
            outRect.right = spacing;
        } else if (position == state.getItemCount() - 1) {
            outRect.left = spacing;
            outRect.right = endOffset;
        } else {
            outRect.left = outRect.right = spacing;
        }
    }
}
