/*
 * Debounced tap handler for the real-simulation screen: each tap starts a main-scope coroutine
 * that returns at once while the shared flag is set, otherwise reports entry 12 to the fragment's
 * view model, navigates with the fragment type under "kemu" and then blocks taps for the given
 * delay.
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
class RealSimulationClickListener constructor(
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
            fragment.viewModel.onEntryClick(12)
            val bundle = Bundle()
            // fragmentType must be non-null by the time of a tap, or the !! throws before any
            // navigation happens.
            bundle.putInt("kemu", fragment.fragmentType!!)
            val path = "/home/RealSimulationActivity"
            ArouterNavigator.navigate(
                path,
                bundle
            )
            // The flag ref comes from the caller, so every listener given the same ref stays
            // blocked until this one clears it.
            isSingleClick.element = true
            delay(delay) //延时
            isSingleClick.element = false
        }
    }

}
