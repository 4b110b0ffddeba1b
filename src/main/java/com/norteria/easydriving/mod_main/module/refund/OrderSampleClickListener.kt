/*
 * Shows the order sample image in RefundActivity on click. A coroutine on the main dispatcher
 * checks the shared flag first, then shows the image and keeps the flag set for delayMillis so
 * repeat taps do nothing.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.view.View
import com.norteria.easydriving.mod_main.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderSampleClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: RefundActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Further clicks are ignored until the delay after a handled click has passed
            if (isSingleClick.element) return@launch

            activity.showSampleImage(R.drawable.refund_order_shili)

            // Any listener holding this same BooleanRef is blocked too until the flag clears.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
