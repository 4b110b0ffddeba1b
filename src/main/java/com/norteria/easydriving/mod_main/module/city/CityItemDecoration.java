/*
 * Draws letter-grouped headers for a RecyclerView of City rows whose adapter positions index the
 * items list. getItemOffsets opens a HEADER_HEIGHT gap above each row that starts a group, and
 * onDraw fills that gap with a background bar and the row's pinyin initial. onDrawOver then paints
 * a pinned header over the top of the list, which the last row of a group pushes upward as it
 * scrolls away. Both Paints and textBaseline are set once in the constructor and reused on every
 * draw.
 */
package com.norteria.easydriving.mod_main.module.city;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.City;

import java.util.List;

/**
 * 分组 item 背景及标题绘制
 */
public class CityItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must stay in step with the adapter, because every callback looks a row up by its adapter
     * position.
     */
    public List<City> items;
    public Paint backgroundPaint;
    public Paint textPaint;
    public static final int HEADER_HEIGHT = 80;
    public static final int TEXT_SIZE = 40;
    //文字距离左边距
    public static final int TEXT_INDENT = 30;
    /**
     * Midpoint of the font's top and bottom relative to the baseline; subtracting it from an
     * area's centre line gives a baseline that centres the glyphs vertically.
     */
    public float textBaseline;

    public CityItemDecoration(List<City> items) {
        this.items = items;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//设置画笔的抗锯齿
        backgroundPaint.setColor(Color.parseColor("#f8f8f8"));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#9e9e9e"));
        textPaint.setTextSize(TEXT_SIZE);
        Paint.FontMetrics metrics=textPaint.getFontMetrics();//获取文字高度
        // With top -42 and bottom 11 this is -15.5, so an area from 0 to 80 draws its baseline at
        // 40 + 15.5 = 55.5.
        textBaseline=(metrics.top+metrics.bottom)/2;//获取基线坐标
    }

    /**
     * 绘制文字
     */
    private void drawGroupTitle(Canvas canvas, int areaLeft, int areaTop,
                                int areaBottom, String text) {
        canvas.drawText(text, areaLeft + TEXT_INDENT, (areaTop + areaBottom) / 2.0f - textBaseline, textPaint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int index=parent.getChildAdapterPosition(view);
        City city= items.get(index);
        if (city.isFirstInGroup()) {
            outRect.top= HEADER_HEIGHT;//如果是分组之间的头部item，那么需要预留位置
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount=parent.getChildCount();
        for(int i=0;i<childCount;i++){
            View child=parent.getChildAt(i);
            int index=parent.getChildAdapterPosition(child);
            City city= items.get(index);
            if(city.isFirstInGroup()){
                int areaLeft= parent.getPaddingLeft();
                // The header fills the gap reserved by getItemOffsets, directly above the child's
                // top edge.
                int areaTop= child.getTop()- HEADER_HEIGHT;
                int areaRight= parent.getRight()- parent.getPaddingRight();
                int areaBottom= child.getTop();
                //在子view上方预留的头部区域绘制背景
                c.drawRect(areaLeft,areaTop,areaRight,areaBottom,backgroundPaint);
                //绘制文字
                drawGroupTitle(c,areaLeft,areaTop,areaBottom,city.getPinyin_initial());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Only the first visible child decides which group's title is pinned.
        View child=parent.getChildAt(0);
        if (child == null) {
            return;
        }
        int index=parent.getChildAdapterPosition(child);
        City city= items.get(index);
        // A group's last row with its bottom at 50 gives a header from -30 to 50, so the header
        // slides up off the screen instead of covering the next group's header below.
        if(city.isLastInGroup() && child.getBottom()< HEADER_HEIGHT){
            int areaLeft= parent.getPaddingLeft();
            int areaTop= child.getBottom()- HEADER_HEIGHT;
            int areaRight= parent.getRight()- parent.getPaddingRight();
            int areaBottom= child.getBottom();
            c.drawRect(areaLeft,areaTop,areaRight,areaBottom,backgroundPaint);
            //绘制文字
            drawGroupTitle(c,areaLeft,areaTop,areaBottom,city.getPinyin_initial());
        }else{
            int areaLeft= parent.getPaddingLeft();
            // In every other case the header is pinned at full height just under the list's top
            // padding.
            int areaTop= parent.getPaddingTop();
            int areaRight= parent.getRight()- parent.getPaddingRight();
            int areaBottom=areaTop+ HEADER_HEIGHT;
            c.drawRect(areaLeft,areaTop,areaRight,areaBottom,backgroundPaint);
            //绘制文字
            drawGroupTitle(c,areaLeft,areaTop,areaBottom,city.getPinyin_initial());
        }
    }
}
