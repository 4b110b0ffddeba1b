/*
 * Tab title for a MagicIndicator navigator that switches between two text sizes, and optionally
 * between bold and normal, as the tab is selected or deselected.
 */
package com.zenvatec.mod_common.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommonPagerTitleView extends SimplePagerTitleView {

    public int selectTextSize;
    public int unSelectTextSize;

    public boolean selectTextBold = false;


    public CommonPagerTitleView(Context context) {
        super(context);
        // Horizontal padding is 0 dp, so the title has no side padding.
        int padding = UIUtil.dip2px(context, 0.0);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // The size is passed to setTextSize and read as sp. Both sizes start at 0, so they must be
        // set before the first selection change or the text shrinks to nothing.
        setTextSize(unSelectTextSize);
        // The typeface is changed only when bold is enabled; otherwise it is left as set
        // elsewhere.
        if (selectTextBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(selectTextSize);
        if (selectTextBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    public boolean isSelectTextBold() {
        return selectTextBold;
    }

    public int getSelectTextSize() {
        return selectTextSize;
    }

    public int getUnSelectTextSize() {
        return unSelectTextSize;
    }

    public void setSelectTextBold(boolean selectTextBold) {
        this.selectTextBold = selectTextBold;
    }

    public void setSelectTextSize(int selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public void setUnSelectTextSize(int unSelectTextSize) {
        this.unSelectTextSize = unSelectTextSize;
    }
}
