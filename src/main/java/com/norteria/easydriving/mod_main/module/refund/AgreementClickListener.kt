/*
 * Opens the agreement page in the web screen when a view is clicked, then holds off repeat clicks
 * for delayMillis through a Ref.BooleanRef that the caller owns and may share with other
 * listeners.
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
    override fun onClick(view: View) {
        MainScope().launch {
            // A click that arrives while the flag is still set is dropped without navigating.
            if (isSingleClick.element) {
                return@launch
            }
            Bundle().apply { putString("url", "https://api.vendor.example/?s=V1.Agreement.Vip"); }
                .let { bundle ->
                    ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
                }

            // Ignore further clicks until the delay has passed
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
