package ad.callback

import android.view.View
import com.kwad.sdk.api.KsFeedAd

/**
 * A feed ad reaches the caller as a rendered view, a raw KsFeedAd, or both.
 */
interface FeedAdCallback : AdCallback {
    /**
     * Callback when the ad is loaded successfully.
     */
    fun onAdLoaded()

    /**
     * Callback when the ad is rendered successfully.
     *
     * @param view ad view.
     */
    fun onAdRendered(view: View)

    /**
     * Callback when the ad is loaded successfully.
     */
    fun onFeedAdLoaded(feedAd: KsFeedAd)
}
