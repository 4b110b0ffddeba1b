/*
 * Loads a feed ad through CsjAdAdapter.loadFeed and hands load, render, click and show events on
 * to the caller, logging each show. onFeedAdLoaded does nothing here, so this source passes on no
 * KsFeedAd. Both a null or empty adId and a request error fall through to value with unchanged
 * arguments.
 */
package app.ad.feed

import android.app.Activity
import android.view.View
import com.kwad.sdk.api.KsFeedAd
import ad.callback.FeedAdCallback
import ad.gromore.csj.CsjAdAdapter
import app.log.Logger

class PangleFeedAd(adId: String?) : FeedAdBase(adId) {
    override fun loadAd(
        activity: Activity, width: Int, height: Int,
        callback: FeedAdCallback,
    ) {
        if (adId.isNullOrEmpty()) {
            value?.loadAd(activity, width, height, callback) ?: let {
                callback.onError("广告为id为空")
            }
            return
        }
        CsjAdAdapter.getInstance()?.loadFeed(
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

                }

                override fun onAdClicked() {
                    callback.onAdClicked()
                }

                override fun onAdShow() {
                    Logger.log("穿山甲信息流广告展示成功")
                    callback.onAdShow()
                }

                override fun onError(errorMessage: String) {
                    Logger.log("穿山甲信息流广告请求失败，请求下一个广告主的广告：${errorMessage}")
                    // The caller's callback is reused down the chain, so a later source's events
                    // arrive on the same object, and onError reaches the caller only if value is
                    // null.
                    value?.loadAd(activity, width, height, callback)
                        ?: let { callback.onError(errorMessage) }
                }

            })
    }
}
