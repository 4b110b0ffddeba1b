/*
 * Click listener that starts the login flow from the fragment's activity, passing in this
 * package's callbacks. It then blocks repeat clicks through the shared flag for delay
 * milliseconds.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import app.auth.login.AuthLoginHelper
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShareClickListener(
    private val isSingleClick: BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            // 重复点击
            if (isSingleClick.element) return@launch
            // Arguments in order: discard a string, forward a string to mobileLogin, refresh on an
            // index, fetch WeChat info, open phone login, then false.
            AuthLoginHelper.startLoginFlow(
                fragment.requireActivity(),
                NoOpStringAction,
                ForwardStringAction(fragment),
                IndexSelectedAction(fragment),
                WechatShareAction(fragment),
                LoginNavigationAction,
                false
            )
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
