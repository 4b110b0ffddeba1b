/*
 * Tab title that keeps the parent's color transition and also scales between minScale and full
 * size as its page enters or leaves. It can optionally make the selected title bold.
 */
package com.zenvatec.mod_common.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView{

    /**
     * 52/64 = 0.8125, so an unselected title is drawn at 52/64 of its selected size.
     */
    public float minScale = (52 / 64f);

    public boolean selectTextBold = false;


    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        int padding = UIUtil.dip2px(context, 0.0);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // The typeface is changed only when bold is enabled.
        if (selectTextBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (selectTextBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear growth from minScale to 1; for example, enterPercent 0.5 gives 0.8125 + 0.1875 ×
        // 0.5 = 0.90625.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Linear shrink from 1 to minScale; for example, leavePercent 0.5 gives 1 − 0.1875 × 0.5 =
        // 0.90625, matching the entering title halfway through.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public boolean isSelectTextBold() {
        return selectTextBold;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setSelectTextBold(boolean selectTextBold) {
        this.selectTextBold = selectTextBold;
    }
}
