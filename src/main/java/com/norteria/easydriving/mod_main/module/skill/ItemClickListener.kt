/*
 * Forwards a tap on a question row to the adapter's onReadQuestionClick callback. It then ignores
 * taps sharing the same flag for delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ItemClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickView: View,
    private val delay: Long,
    private val adapter: SkillPracticeAdapter,
    private val item: Question
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            if (isSingleClick.element) return@launch
            // Calls nothing when the callback is null, but the debounce below still runs.
            adapter.onReadQuestionClick?.invoke(item)
            isSingleClick.element = true
            delay(delay) // 在 delay 毫秒内屏蔽重复点击
            isSingleClick.element = false
        }
    }
}
