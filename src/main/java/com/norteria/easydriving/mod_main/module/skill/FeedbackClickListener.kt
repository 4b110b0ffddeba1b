/*
 * Opens the feedback screen for the tapped question by passing its questionId in a Bundle. It then
 * ignores taps sharing the same flag for delay milliseconds.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.os.Bundle
import android.view.View
import app.model2.Question
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickView: View,
    private val delay: Long,
    private val item: Question
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            if (isSingleClick.element) return@launch
            var bundle = Bundle()
            // A null questionId throws here, before the flag is raised.
            bundle.putInt("questionId", item.questionId!!)
            ArouterNavigator.navigate("/home/FeedbackActivity", bundle)
            // The flag is raised only after navigation, so the first tap always navigates.
            isSingleClick.element = true
            delay(delay) // 在 delay 毫秒内屏蔽重复点击
            isSingleClick.element = false
        }
    }
}
