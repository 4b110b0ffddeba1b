/*
 * On an accepted tap, either shows the user type selector or closes the renewal screen. The choice
 * depends on the user_type that UserManager holds at the moment of the tap. Taps within
 * delayMillis are ignored through the isSingleClick flag.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VipUserTypeClickListener(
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

                // Any user_type other than 2 opens the selector, for example 0 or 1. Only a value
                // of exactly 2 finishes the activity.
                if (UserManager.user.user_type != 2) {
                    activity.showUserTypeSelector()
                } else {
                    activity.finish()
                }

                // The flag is still raised after finish, so a tap that arrives during the delay
                // does nothing even if the view is briefly still on screen.
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
