/*
 * Routes to the H5 screen with an agreement url on click, then keeps the shared flag set for the
 * given delay to swallow repeats.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AgreementTextClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            // Ignore further clicks until the delay has passed
            if (isSingleClick.element) return@launch
            val bundle = Bundle()
            bundle.putString("url", "https://api.vendor.example/?s=V1.Agreement.Vip")
            ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
            // Check and set run on the main thread with no suspension between them, so
            // back-to-back queued clicks cannot both navigate.
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
