/*
 * Flips the selected state of ivAgreement on each accepted tap. Repeat taps are blocked for
 * delayMillis through the isSingleClick flag.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VipToggleClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: VipRenewalActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.run {
            MainScope().launch {
                if (isSingleClick.element) {
                    return@launch
                }

                // This line toggles the state rather than setting it, so a second accepted tap
                // undoes the first. The debounce keeps a fast double tap from leaving the state
                // where it started.
                activity.bindingOf().ivAgreement.isSelected = !activity.bindingOf().ivAgreement.isSelected

                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
