/*
 * Filters repeated clicks: each click launches a main-scope coroutine that starts the view model's
 * click handling, unless the shared flag shows an earlier click is still inside its delay window.
 */
package com.norteria.easydriving.mod_main.module.main

import android.view.View

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClickLauncher(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        MainScope().launch {
            // Further clicks are ignored until the delay has passed
            if (isSingleClick.element) {
                return@launch
            }

            activity.viewModel.onClickStart()

            // The flag is set before suspending, so with a delay of 500 ms a second click at 200
            // ms returns early.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
