/*
 * Multi-type adapter entry holding an ad view or KsDrawAd with an optional destroy callback;
 * itemType is fixed at 1.
 */
package app.model

import android.view.View
import com.kwad.sdk.api.KsDrawAd
import com.chad.library.adapter.base.entity.MultiItemEntity

data class DrawAdItem(
    var adView: View?,
    var ksAdView: KsDrawAd?,
    val destroy: (() -> Unit)? = null
) : MultiItemEntity {

    override val itemType: Int
        get() = 1
}
