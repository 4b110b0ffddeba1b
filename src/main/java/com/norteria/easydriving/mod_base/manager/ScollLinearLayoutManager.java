/*
 * Makes RecyclerView.smoothScrollToPosition use a LinearSmoothScroller whose pace comes from this
 * manager's speed field instead of the scroller's default. The scroller asks the manager for the
 * scroll direction and for the time per pixel, so a change to speed affects each smooth scroll
 * started after it.
 */
package com.norteria.easydriving.mod_base.manager;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可调节平滑滚动速度的 LinearLayoutManager
 */
public class ScollLinearLayoutManager extends LinearLayoutManager {

    public float speed = 25f;  //非严谨计算
    public Context context;

    public static float getSpeed(ScollLinearLayoutManager manager) {
        return manager.speed;
    }

    public void setSpeed(float speed) {
        // Adds a term that depends on screen density to the given value, using the context stored
        // by the constructor. With density 3 and setSpeed(10), the stored value is 3 × 0.3 + 10 =
        // 10.9.
        this.speed = context.getResources().getDisplayMetrics().density * 0.3f + speed;
    }


    public ScollLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        return ScollLinearLayoutManager.this
                                .computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return ScollLinearLayoutManager.getSpeed(ScollLinearLayoutManager.this) / displayMetrics.density;
                    }


                };

        // The target position is set before the scroller starts, because the scroller reads it
        // while it runs.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);

    }
}
