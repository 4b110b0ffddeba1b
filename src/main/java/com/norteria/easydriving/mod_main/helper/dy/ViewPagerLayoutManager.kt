/*
 * Pairs a LinearLayoutManager with a PagerSnapHelper so each scroll settles on one page. Attach
 * and detach callbacks report the first page and released pages, the scroll deltas record
 * direction, and the idle state reports the snapped page.
 */
package com.norteria.easydriving.mod_main.helper.dy

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 抖音式整页翻动：每次停在一页上，通过 [OnViewPagerListener] 报告选中、离开和首次显示
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    private val pagerSnapHelper = PagerSnapHelper()
    /**
     * Only one listener is held; setOnViewPagerListener replaces it, and until one is set every
     * report is dropped by the safe call.
     */
    private var onViewPagerListener: OnViewPagerListener? = null

    /** 最近一次滚动的方向，>= 0 为向下翻 */
    private var drift = 0

    private val childAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            if (childCount == 1) {
                onViewPagerListener?.onInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // drift is the last scroll delta, so a page released during a downward scroll (dy 30,
            // say) is reported with isNext true; a delta of 0 also counts as next.
            onViewPagerListener?.onPageRelease(drift >= 0, getPosition(view))
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        pagerSnapHelper.attachToRecyclerView(view)
        // Removing first keeps a re-attach from adding the listener twice and firing each callback
        // twice.
        view.removeOnChildAttachStateChangeListener(childAttachStateChangeListener)
        view.addOnChildAttachStateChangeListener(childAttachStateChangeListener)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = pagerSnapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            // Nothing is reported if more than one child is still attached when scrolling stops.
            if (childCount == 1) {
                // With 10 items, landing on position 9 passes isBottom true.
                onViewPagerListener?.onPageSelected(position, position == itemCount - 1)
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        onViewPagerListener = listener
    }
}
