package com.norteria.easydriving.mod_main.helper.dy

/**
 * 整页翻动列表的回调：首次布局完成、离开一页、选中一页
 */
interface OnViewPagerListener {

    /** 第一页已显示 */
    fun onInitComplete()

    /** 滑出的页；isNext 为 true 时向下翻 */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** 停在的页；isBottom 为 true 时是最后一页 */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
