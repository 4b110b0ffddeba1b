/*
 * RecyclerView decoration that reserves dividerSize pixels per item and draws a drawable in that
 * gap. Orientation 0 reserves space above each item and draws a line under every child except the
 * last, across the padded width. Any other orientation reserves space to the right of each item
 * and draws in it over the padded height. getItemOffsets and onDrawOver must agree on where the
 * gap is, which is why the two branches differ.
 */
package com.zenvatec.mod_common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatec.mod_common.R;

/**
 * RecyclerView 分割线修饰类，支持水平和垂直
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分割线宽度
     */
    public int dividerSize;
    /**
     * 分割线 drawable
     */
    public Drawable divider;
    /**
     * 分割线的方向
     */
    public int orientation = 0;

    /**
     * 通过drawable构建
     * @param drawable 布局文件 drawable 类型 分割线，为 null 时使用 line_divider
     * @param dividerSize  分割线大小
     */
    public SimpleDividerItemDecoration(Context context, Drawable drawable, int dividerSize){
        // A null drawable falls back to line_divider; this constructor leaves orientation at 0.
        if (drawable == null) {
            divider = ContextCompat.getDrawable(context,R.drawable.line_divider);
        }else{
            divider = drawable;
        }
        this.dividerSize = dividerSize;
    }

    /**
     * 通过资源文件 line_divider 构建
     */
    public SimpleDividerItemDecoration(Context context,int dividerSize,int orientaion) {
        // Any non-zero orientation selects the horizontal layout.
        Drawable drawable = ContextCompat.getDrawable(context,R.drawable.line_divider);
        this.divider = drawable;
        this.dividerSize = dividerSize;
        this.orientation = orientaion;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == 0){
            //添加顶部
            outRect.set(0, dividerSize, 0, 0);
        }else {
            //添加右边
            outRect.set(0,0,dividerSize,0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0){
            //得到recycleView的左右内边距
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            // The gap under child i is the top offset reserved for child i+1, so the last child is
            // skipped; for example, three children draw two lines.
            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                final int childBottom = child.getBottom() + params.bottomMargin;
                final int bottom = childBottom + dividerSize;

                divider.setBounds(left,childBottom,right,bottom);
                divider.draw(c);
            }
        }else {
            //得到recycleView的上下内边距
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();

            int childCount = parent.getChildCount();
            // Unlike the vertical branch, every child is visited, with the last one handled below.
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                final int childRight = child.getRight() + params.rightMargin;
                int right = childRight + dividerSize;
                // The last child's bounds have zero width; earlier children get a line
                // dividerSize wide in the space reserved on their right.
                if (i == childCount - 1){
                    right = right - dividerSize;
                }
                divider.setBounds(childRight,top,right,bottom);
                divider.draw(c);
            }
        }

    }
}
