/*
 * Gives every RecyclerView item the same four insets, whatever its position in the list.
 */
package com.norteria.easydriving.mod_base.utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ltemDecoration extends RecyclerView.ItemDecoration {

    public int left;
    public int right;
    public int top;
    public int bottom;

    public ltemDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The super call clears outRect to zero, and the fixed insets then overwrite every side.
        // The fields are public, so changed values apply the next time the offsets are computed.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = left;
        outRect.right = right;
        outRect.top = top;
        outRect.bottom = bottom;

    }
}
