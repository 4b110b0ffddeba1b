/*
 * Click listener that hands each click to ScrollListAltClickCoroutine, launched in a new MainScope
 * with the shared single-click flag, view, delay and activity.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SingleClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delayMillis: Long,
    private val activity: SkillPracticeActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // A fresh MainScope is created per click, so these coroutines are not cancelled along with
        // any shared scope.
        MainScope().launch(block = ScrollListAltClickCoroutine(isSingleClick, thisClick, delayMillis, activity))
    }

}
