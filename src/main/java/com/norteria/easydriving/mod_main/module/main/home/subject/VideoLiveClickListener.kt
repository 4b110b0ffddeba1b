/*
 * Debounced tap handler for the live-video screen: a coroutine on the main scope checks the shared
 * flag, and on a free flag reports entry 6, navigates with the fragment type as "kemu", then sets
 * the flag and resets it after the delay.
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
class VideoLiveClickListener constructor(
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
            fragment.viewModel.onEntryClick(6)
            val bundle = Bundle()
            // The !! makes a null fragment type fail here rather than reach the target screen.
            bundle.putInt("kemu", fragment.fragmentType!!)
            val path = "/home/VideoLiveActivity"
            ArouterNavigator.navigate(
                path,
                bundle
            )
            isSingleClick.element = true
            // During this suspension any tap on a listener holding the same ref hits the early
            // return above.
            delay(delay) //延时
            isSingleClick.element = false
        }
    }

}
