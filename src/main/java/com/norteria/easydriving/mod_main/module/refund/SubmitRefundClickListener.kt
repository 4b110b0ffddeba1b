/*
 * Submits the refund form on click: reads the three text fields, passes them with the activity's
 * examScreen, infoScreen and orderScreen to the view model, then ignores clicks for delayMillis.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubmitRefundClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: RefundActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            // Fields are read as strings at click time, in the order etRealName, etIdCard,
            // etMobilePhone, and empty fields are passed on as empty strings without any check
            // here.
            val strTaobao = activity.binding.etRealName.text.toString()
            val strWechat = activity.binding.etIdCard.text.toString()
            val strAl = activity.binding.etMobilePhone.text.toString()
            activity.viewModel.submitRefund(
                strTaobao,
                strWechat,
                strAl,
                activity.examScreen,
                activity.infoScreen,
                activity.orderScreen
            )

            // Ignore further clicks until the delay has passed
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
