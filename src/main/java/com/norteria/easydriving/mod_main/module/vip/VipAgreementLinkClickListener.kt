/*
 * A tap opens the VIP agreement page in the in-app web screen, with its address passed under the
 * "url" key. Further taps are then ignored for delayMillis through the isSingleClick flag. Because
 * this state is held in a Ref, any listener built with the same Ref shares the block.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.os.Bundle
import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VipAgreementLinkClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.run {
            MainScope().launch {
                // A tap while the flag is true does nothing, which keeps a double tap from pushing
                // two web screens.
                if (isSingleClick.element) {
                    return@launch
                }

                val agreementParams = Bundle()
                agreementParams.putString("url", "https://api.vipportal.example/?s=V1.Agreement.Vip")
                ArouterNavigator.navigate(
                    "/basic_module/H5Activity",
                    agreementParams
                )

                // Between the check above and this line nothing suspends, so coroutines dispatched
                // one after another on the main thread cannot both navigate.
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
