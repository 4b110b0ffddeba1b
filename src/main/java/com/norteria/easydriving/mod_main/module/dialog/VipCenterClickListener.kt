/*
 * Opens the VIP center screen with the dialog's VIP resource in a Bundle, then holds a shared flag
 * for a set delay so that repeat clicks do nothing.
 */
package com.norteria.easydriving.mod_main.module.dialog

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The flag is held by reference, so any other listener given the same singleClick is also blocked
 * while it is true.
 */
class VipCenterClickListener(
    private val singleClick: Ref.BooleanRef,
    private val clickView: View,
    private val delayMillis: Long,
    private val dialog: RewardVideoDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            // Ignore further clicks until the delay has passed
            if (!singleClick.element) {
                val bundle = Bundle()
                bundle.putInt("VipResource", dialog.getVipResource())
                ArouterNavigator.navigate("/vip/VipCenterActivity", bundle)

                // With delayMillis of 500, any click within the next 500 ms finds the flag true
                // and skips navigation.
                singleClick.element = true
                delay(delayMillis)
                singleClick.element = false
            }
        }
    }
}
