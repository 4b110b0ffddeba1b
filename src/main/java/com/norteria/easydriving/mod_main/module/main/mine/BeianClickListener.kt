/*
 * Handles a click by passing a fixed web address under the "url" key to the route
 * "/basic_module/H5Activity". It then holds the shared flag true for delay milliseconds, so repeat
 * clicks do nothing.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BeianClickListener(private val isSingleClick: Ref.BooleanRef,
                          private val thisClick: View,
                          private val delay: Long) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Repeated clicks are ignored until the delay has passed
            if (!isSingleClick.element) {
                val bundle = Bundle()
                bundle.putString("url", "https://beian.miit.gov.cn/#/Integrated/recordQuery")
                ArouterNavigator.navigate("/basic_module/H5Activity", bundle)

                // The flag is set only after navigating. With a delay of 500, a click at 200 ms
                // finds it true and is dropped, while one at 600 ms goes through.
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
