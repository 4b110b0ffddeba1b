/*
 * Opens an in-app web page with a fixed address on click, and ignores repeat clicks for a while.
 * Each click launches a coroutine on the main dispatcher. If the caller's shared flag is clear,
 * the coroutine navigates, then holds the flag true for delayMillis.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AgreementClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Further clicks are ignored until the delay after a handled click has passed
            if (isSingleClick.element) return@launch

            // The H5Activity route reads the page address from the "url" key of this bundle.
            val bundle = Bundle()
            bundle.putString("url", "https://api.vendor.example/?s=V1.Agreement.Vip")
            ArouterNavigator.navigate("/basic_module/H5Activity", bundle)

            // Nothing suspends between the check and this line, so two clicks queued on the main
            // thread cannot both navigate.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
