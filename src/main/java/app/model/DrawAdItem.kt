package app.model

import android.view.View
import com.kwad.sdk.api.KsDrawAd
import e.k.a.b.a.q.b

data class DrawAdItem(
    var adView: View?,
    var ksAdView: KsDrawAd?,
    val destroy: (() -> Unit)? = null
) : b {

    /**
     * Every instance reports item type 1, whatever ad view it holds.
     */
    override fun getItemType(): Int {
        return 1
    }
}
