/*
 * Each click launches a main-thread coroutine that checks a flag captured by this listener, runs
 * block, then keeps the flag raised for delay milliseconds before clearing it.
 */
package com.norteria.easydriving.mod_base.ext

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 防重复点击：点击后 [delay] 毫秒内的再次点击被忽略
 */
inline fun View.click(delay: Long = 600, crossinline block: (View) -> Unit) {
    var isSingleClick = false
    setOnClickListener {
        MainScope().launch {
            if (isSingleClick) return@launch
            block(this@click)
            isSingleClick = true
            delay(delay)
            isSingleClick = false
        }
    }
}
