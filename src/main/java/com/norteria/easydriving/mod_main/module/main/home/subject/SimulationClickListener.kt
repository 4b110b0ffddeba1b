/*
 * Debounced tap handler for the simulation screen: each tap runs in a new main-scope coroutine,
 * skips everything while the shared flag is true, and otherwise records entry 9, opens the route
 * with "kemu" set to the fragment type and holds the flag for delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 添加防抖的点击事件监听器
 * */
class SimulationClickListener constructor(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            // 防抖
            if (isSingleClick.element)
                return@launch
            fragment.viewModel.onEntryClick(9)
            val bundle = Bundle()
            // Throws if the fragment's type is still null when tapped.
            bundle.putInt("kemu", fragment.fragmentType!!)
            val path = "/home/SimulationActivity"
            ArouterNavigator.navigate(
                path,
                bundle
            )
            // Set only after a tap is handled, so the block lasts from here until the delay
            // elapses.
            isSingleClick.element = true
            delay(delay) //延时
            isSingleClick.element = false
        }
    }
}
