/*
 * Binds a ViewPager2 to a fixed list of fragments through a FragmentPager2Adapter, hosted by the
 * activity or, if there is none, by the fragment. initTab must run first, since it builds the
 * adapter and sets up the pager. The other setters only adjust the pager and return this for
 * chaining. Each call to initTab registers one more page callback.
 */
package com.norteria.easydriving.mod_main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.norteria.easydriving.mod_main.viewpager2.FragmentPager2Adapter

/**
 *
 * Description:
 * 用于绑定ViewPager2和Fragment的帮助类
 */
class ViewPagerFragmentHelper(
    private val activity: FragmentActivity? = null,
    private val fragment: Fragment? = null,
    private val viewPager2: ViewPager2,
    private val fragmentList: ArrayList<Fragment>
) {

    private lateinit var adapter: FragmentPager2Adapter

    /* 初始化tab */
    fun initTab(onPageChange: ((position: Int) -> Unit)? = null): ViewPagerFragmentHelper {
        // The activity takes precedence over the fragment. If both are null, fragment!! throws.
        adapter = if (activity != null) {
            FragmentPager2Adapter(activity)
        } else {
            FragmentPager2Adapter(fragment!!)
        }
        adapter.fragments = fragmentList
        viewPager2.isUserInputEnabled = false
        viewPager2.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // recreated on each switch.
        viewPager2.offscreenPageLimit = 2
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageChange?.invoke(position)
            }
        })
        return this
    }

    /* 设置当前位置 */
    fun setCurrentPos(pos: Int?): ViewPagerFragmentHelper {
        if (pos != null) {
            // A null position is ignored. Passing false jumps directly to the page without a
            // smooth scroll.
            viewPager2.setCurrentItem(pos, false)
        }
        return this
    }

    /* 设置是否允许用户滑动切换 */
    fun setIsUserInputEnable(isEnable: Boolean): ViewPagerFragmentHelper {
        // Overrides the false value set in initTab, so it must be called after initTab.
        viewPager2.isUserInputEnabled = isEnable
        return this
    }
}
