/*
 * Selects the flWxPay frame and deselects flZfbPay, so exactly one of the two frames is marked
 * selected after each accepted tap. Repeat taps within delayMillis are ignored through the
 * isSingleClick flag.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VipPlanOneSelectListener(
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

                // Both states are written outright instead of toggled, so tapping again leaves the
                // pair unchanged.
                activity.bindingOf().flWxPay.isSelected = true
                activity.bindingOf().flZfbPay.isSelected = false

                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
