/*
 * Loads a feed ad through GdtAdManager.loadFeed and relays loaded, rendered, clicked and shown
 * events to the caller's FeedAdCallback, logging on show. The KsFeedAd delivered to onFeedAdLoaded
 * is not forwarded. If adId is null or empty, the request is skipped and the call goes straight to
 * value. If the request errors, the message is logged and value gets the same activity, size and
 * callback.
 */
package app.ad.feed

import android.app.Activity
import android.view.View
import com.kwad.sdk.api.KsFeedAd
import ad.callback.FeedAdCallback
import ads.gdt.GdtAdManager
import app.log.Logger

class GdtFeedAd(adId: String?) : FeedAdBase(adId) {
    override fun loadAd(
        activity: Activity, width: Int, height: Int,
        callback: FeedAdCallback,
    ) {
        if (adId.isNullOrEmpty()) {
            value?.loadAd(
                activity, width, height,
                callback
            ) ?: let {
                callback.onError("广告为id为空")
            }
            return
        }
        GdtAdManager.getInstance()
            ?.loadFeed(activity, width, height, adId, object : FeedAdCallback {
                override fun onAdLoaded() {
                    callback.onAdLoaded()
                }

                override fun onAdRendered(view: View) {
                    callback.onAdRendered(view)
                }

                override fun onAdClicked() {
                    callback.onAdClicked()
                }

                override fun onAdShow() {
                    Logger.log("广点通信息流广告展示成功")
                    callback.onAdShow()
                }

                override fun onError(errorMessage: String) {
                    Logger.log("广点通信息流广告请求失败，请求下一个广告主的广告：${errorMessage}")
                    // Because loadAd returns Unit, onError reaches the caller only when value is
                    // null, and it carries this source's message.
                    value?.loadAd(
                        activity,
                        width,
                        height,
                        callback
                    ) ?: let { callback.onError(errorMessage) }
                }

                override fun onFeedAdLoaded(view: KsFeedAd) {
                }

            })
    }
}
