/*
 * A suspending form of the feedback tap that opens the feedback screen in skill-edit mode for the
 * question and debounces taps sharing the flag.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.os.Bundle
import app.model2.Question
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun skillEditClickCoroutine(
        isSingleClick: Ref.BooleanRef,
        delay: Long,
        item: Question
) {
    if (isSingleClick.element) return
    var bundle = Bundle()
    bundle.putInt("questionId", item.questionId!!)
    bundle.putBoolean("isSkillEdit", true)
    ArouterNavigator.navigate("/home/FeedbackActivity", bundle)
    isSingleClick.element = true
    // The caller stays suspended for delay milliseconds, and the flag clears only once it resumes.
    delay(delay) // 在 delay 毫秒内屏蔽重复点击
    isSingleClick.element = false
}
