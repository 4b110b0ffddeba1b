/*
 * Turns a click into navigation to a web page screen, with a shared flag that ignores further
 * clicks until delayMillis has passed since the last accepted one.
 */
package com.norteria.easydriving.mod_main.module.vip.adapter

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,   // 保存当前 View
    private val delayMillis: Long    // 延时时间（毫秒）
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 使用 MainScope 来启动协程
        MainScope().launch {

            // A click that comes in while the flag is still set does nothing.
            if (isSingleClick.element) return@launch
            // 跳转到 H5Activity，传递需要的参数
            val bundle = Bundle().apply {
                putString("url", "https://api.service.example/?s=V1.Agreement.Vip")
            }
            ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
            // The flag is set after navigating. With delayMillis 600, any click in the next 600 ms
            // stops at the check above.
            isSingleClick.element = true
            // 延时一段时间后重置点击状态

            delay(delayMillis)

            isSingleClick.element = false
        }
    }

}
