/*
 * ViewPager with two switches. noScroll, which is on by default, stops paging by swipe.
 * noClickChange blocks every setCurrentItem call, whatever its caller.
 */
package com.norteria.easydriving.mod_base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动与切换页面的 ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    public boolean noScroll = true;
    public boolean noClickChange = false;    //点击时不改变viewpager
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches with the child views, so the pager never starts a drag.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While swiping is off, the pager consumes no touch, so each event passes back up to its
        // parent.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    public void setNoScroll(boolean noScroll)
    {
        this.noScroll = noScroll;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // While this flag is set, neither this method nor the one-argument form can change the
        // page, so this flag together with noScroll freezes the pager.
        if (noClickChange){
            return;
        }else{
            super.setCurrentItem(item, smoothScroll);
        }

    }

    @Override
    public void setCurrentItem(int item) {
        if (noClickChange){
            return;
        }else{
            super.setCurrentItem(item);
        }

    }

    public void setNoClickChange(boolean noClickChange) {
        this.noClickChange = noClickChange;
    }
}
