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
    /**
     * Submits the refund once per delayMillis window; the flag lives in the passed Ref so it
     * outlasts this call.
     */
    override fun onClick(view: View) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            // Field text is passed as typed, empty strings included; nothing is validated here.
            val strTaobao = activity.bindRefund.etTaobao.text.toString()
            val strWechat = activity.bindRefund.etWechat.text.toString()
            val strAl = activity.bindRefund.etAl.text.toString()
            // Image URLs and record id are read from the activity at click time.
            activity.getViewModel().submitRefund(
                strTaobao,
                strWechat,
                strAl,
                activity.certificateImgUrl,
                activity.bankImgUrl,
                activity.refundRecordId
            )

            // Ignore further clicks until the delay has passed
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
