/*
 * Marks flZfbPay as selected and flWxPay as not selected on each accepted tap. This mirrors the
 * choice made by the first plan listener, and taps within delayMillis are ignored through the
 * isSingleClick flag.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VipPlanTwoSelectListener(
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

                // Setting both frames every time keeps exactly one of them selected, whatever
                // state they were in before.
                activity.bindingOf().flWxPay.isSelected = false
                activity.bindingOf().flZfbPay.isSelected = true

                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
