/*
 * Abstract listener for KsFeedAd feed ads. Subclasses must implement onAdRequest, onFeedAdsLoaded
 * and registerViews. The lifecycle, binding, visibility, click, show and error hooks do nothing
 * unless overridden, and onViewTouched cannot be overridden.
 */
package ad.callback

import android.view.View
import com.kwad.sdk.api.KsFeedAd
import java.util.ArrayList

public abstract class FeedAdListener : AdCallback {
    public open fun onPause() {}

    public abstract fun onAdRequest()

    public abstract fun onFeedAdsLoaded(feedAds: ArrayList<KsFeedAd?>?)

    public open fun onFeedAdBound(feedAd: KsFeedAd) {}

    public open fun onViewVisibilityChanged(view: View, isVisible: Boolean) {}

    public fun onViewTouched(view: View, x: Float, y: Float) {}

    public open fun onResume() {}

    override fun onAdClicked() {}

    override fun onAdShow() {}

    override fun onError(errorMessage: String) {}

    public abstract fun registerViews(variable: ArrayList<View?>)
}
