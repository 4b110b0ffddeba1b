/*
 * Opens the "/basic_module/H5Activity" route through ArouterNavigator with a Bundle carrying a
 * "url" string, then ignores taps for delayMillis. The lock is the caller's shared BooleanRef.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TutorialClickListener (private val isSingleClick: Ref.BooleanRef, private val clickView: View, private val delayMillis: Long): View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Ignore further clicks until the delay has passed
            if (isSingleClick.element) {
                return@launch
            }

            val bundle = Bundle()
            bundle.apply {
                putString("url", "https://api.service.example/?s=V1.Tutorial.Screenshot")
            }

            ArouterNavigator.navigate("/basic_module/H5Activity", bundle)

            // Navigation runs before the flag is set, but nothing suspends in between. A click
            // queued behind this one therefore sees true and does not open a second screen.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
