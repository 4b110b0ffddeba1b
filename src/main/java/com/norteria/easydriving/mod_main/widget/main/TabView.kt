/*
 * Implements a three-tab bar. A tap marks only that tab selected, then reports its index through
 * onTabSelected. setSelectedTab changes the highlight without calling back.
 */
package com.norteria.easydriving.mod_main.widget.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.norteria.easydriving.mod_main.databinding.WidgetMainTabBinding

/**
 * Bottom tab bar of the main page: 首页(0)、教程(1)、我的(2)。
 */
class TabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = WidgetMainTabBinding.inflate(LayoutInflater.from(context), this, true)

    private val tabs = listOf(binding.home, binding.tutorial, binding.mine)

    /**
     * 点击某个 tab 时回调它的位置
     */
    var onTabSelected: ((position: Int) -> Unit)? = null

    init {
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                setSelectedTab(index)
                // The highlight changes before the callback, so the callback already sees the new
                // selection.
                onTabSelected?.invoke(index)
            }
        }
        setSelectedTab(0)
    }

    /**
     * Does not call onTabSelected, so code can move the highlight without feedback; a position
     * outside 0..2 leaves every tab unselected.
     */
    fun setSelectedTab(position: Int) {
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
    }
}
