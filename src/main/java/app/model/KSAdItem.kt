/*
 * List entry that wraps a nullable KsFeedAd and an optional destroy callback for a multi-type
 * adapter, always reporting item type 2.
 */
package app.model

import com.kwad.sdk.api.KsFeedAd
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 快手信息流广告 item
 */
data class KSAdItem(
    val ksAdView: KsFeedAd?,
    val destroy: (() -> Unit)? = null
) : MultiItemEntity {
    override val itemType: Int
        get() = 2
}
