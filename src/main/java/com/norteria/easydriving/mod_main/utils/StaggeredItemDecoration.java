/*
 * Splits a fixed 10dp gap between items in a two-column layout.
 */
package com.norteria.easydriving.mod_main.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing = DensityUtils.INSTANCE.dpToPx(10.0F);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildAdapterPosition(view);
        // Even positions take half the gap on their right and odd ones on their left, so a pair
        // meets with the full spacing between them. A spacing of 31 gives 15 on each side, because
        // integer division rounds down.
        if (pos % 2 == 0) {
            //left
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
        }
    }
}
