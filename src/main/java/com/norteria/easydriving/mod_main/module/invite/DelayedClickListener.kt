/*
 * On each click, this listener launches a main-thread coroutine that passes the shared flag,
 * target view, delay and activity to TypeSelectCoroutine3.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** 延时点击监听器 */
class DelayedClickListener constructor(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val activity: CooperateEditActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            TypeSelectCoroutine3(isSingleClick,thisClick,delay,activity)

        }
    }
}
