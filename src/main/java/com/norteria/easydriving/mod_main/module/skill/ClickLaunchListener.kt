/*
 * Click listener that, on each click, starts a new main-thread coroutine scope and runs
 * skillEditClickCoroutine with the shared flag, delay and question. The stored view is never
 * passed on.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import app.model2.Question
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ClickLaunchListener(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val item: Question,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A fresh MainScope is created per click, so each launch runs on the main thread.
        MainScope().launch {
            skillEditClickCoroutine(isSingleClick, delay, item)
        }
    }
}
