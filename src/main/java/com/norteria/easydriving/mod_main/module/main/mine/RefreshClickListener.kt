/*
 * Click listener that reports click code 2 and refreshes the fragment's data, then ignores further
 * clicks for delay milliseconds through a shared flag.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefreshClickListener(
    private val isSingleClick: BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            // 重复点击
            if (isSingleClick.element) return@launch
            fragment.viewModel.reportClick(2)
            // 刷新数据
            fragment.refreshData()
            // The flag is set only after the refresh is started, and any listener given the same
            // BooleanRef is blocked until it clears.
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
