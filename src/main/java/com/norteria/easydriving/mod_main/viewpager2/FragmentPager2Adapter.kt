/*
 * Feeds ViewPager2 the fragments held in the fragments list, one page per entry, in list order.
 */
package com.norteria.easydriving.mod_main.viewpager2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的页面适配器：按位置给出 fragments 里的页面
 */
class FragmentPager2Adapter : FragmentStateAdapter {

    constructor(activity: FragmentActivity) : super(activity)

    constructor(fragment: Fragment) : super(fragment)

    var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * The page count follows the list size, so fill the list before the pager asks for pages.
     */
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
