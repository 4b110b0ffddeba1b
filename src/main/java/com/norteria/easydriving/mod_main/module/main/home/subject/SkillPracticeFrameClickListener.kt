/*
 * Debounced handler for the skill practice entry: it reports the entry to the view model and opens
 * the practice screen with the subject and fixed extras, then holds the shared flag for delay
 * milliseconds.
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
class SkillPracticeFrameClickListener constructor(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            // 防抖
            if (isSingleClick.element)
                // A tap while the flag is set ends here without navigating, whether it came from
                // this listener or any other listener that shares the same BooleanRef.
                return@launch
            fragment.viewModel.onEntryClick(7)
            val bundle = Bundle()
            bundle.putInt("kemu", fragment.fragmentType!!)
            bundle.putBoolean("isShowZhiKan", true)
            val skillType = 1
            bundle.putInt("skillType", skillType)
            val path = "/home/SkillPracticeActivity"
            ArouterNavigator.navigate(
                path,
                bundle
            )
            isSingleClick.element = true
            delay(delay) //延时
            isSingleClick.element = false
        }
    }
}
