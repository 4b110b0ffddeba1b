/*
 * Makes a span of text act as a link that opens the agreement page in the web screen, without the
 * underline ClickableSpan draws by default.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.route.nav.ArouterNavigator

class AgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        ArouterNavigator.buildPostcard("/basic_module/H5Activity")
            .withString("url", "https://api.vendor.example/?s=V1.Agreement.Vip")
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
