/*
 * Requests a feed ad from KuaishouAdAdapter.loadFeed and forwards every wrapper event to the
 * caller's FeedAdCallback, including the KsFeedAd from onFeedAdLoaded. Each source holds one next
 * source in value. A missing id or a failed request moves the same call there, so a chain is tried
 * in order until one source succeeds or the last one reports onError.
 */
package app.ad.feed

import android.app.Activity
import android.view.View
import com.kwad.sdk.api.KsFeedAd
import ad.callback.FeedAdCallback
import ads.kuaishou.KuaishouAdAdapter
import app.log.Logger

class KuaishouFeedAd(adId: String?) : FeedAdBase(adId) {
    override fun loadAd(activity: Activity, width: Int, height: Int, callback: FeedAdCallback) {
        if (adId.isNullOrEmpty()) {
            // With adId empty and value null, the caller gets onError with a fixed message instead
            // of any SDK error.
            value?.loadAd(activity, width, height, callback) ?: let {
                callback.onError("广告为id为空")
            }
            return
        }

        KuaishouAdAdapter.getInstance()?.loadFeed(
            activity,
            width,
            height,
            adId,
            object : FeedAdCallback {
                override fun onAdLoaded() {
                    callback.onAdLoaded()
                }

                override fun onAdRendered(view: View) {
                    callback.onAdRendered(view)
                }

                override fun onFeedAdLoaded(view: KsFeedAd) {
                    callback.onFeedAdLoaded(view)
                }

                override fun onAdClicked() {
                    callback.onAdClicked()
                }

                override fun onAdShow() {
                    Logger.log("快手信息流广告展示成功")
                    callback.onAdShow()

                }

                override fun onError(errorMessage: String) {
                    Logger.log("快手信息流广告请求失败，请求下一个广告主的广告：${errorMessage}")
                    value?.loadAd(activity, width, height, callback) ?: let {
                        callback.onError(errorMessage)
                    }

                }

            })
    }
}
