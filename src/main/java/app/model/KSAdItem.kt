package app.model

import com.kwad.sdk.api.KsFeedAd
import e.k.a.b.a.q.b

/**
 * 快手信息流广告 item
 */
data class KSAdItem(
    val ksAdView: KsFeedAd?,
    val destroy: (() -> Unit)? = null
) : b {
    /**
     * Constant type 2 separates this feed-ad row from other item types.
     */
    override val itemType: Int
        get() = 2
}
