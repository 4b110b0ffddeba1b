/*
 * Requests a Draw ad from CsjAdAdapter and passes load, render, click and show events straight to
 * the caller, logging each show. onDrawAdLoaded is left empty, so this source never passes on a
 * KsDrawAd. Failure handling matches the other Draw sources: a null or empty adId, or an onError,
 * hands the same arguments to value.
 */
package app.ad.draw

import android.app.Activity
import android.view.View
import com.kwad.sdk.api.KsDrawAd
import ad.callback.DrawAdCallback
import ad.gromore.csj.CsjAdAdapter
import app.log.Logger

class PangleDrawAd(adId: String?) : DrawAdBase(adId) {
    override fun loadAd(activity: Activity, width: Int, height: Int, callback: DrawAdCallback) {
        if (adId.isNullOrEmpty()) {
            value?.loadAd(activity, width, height, callback) ?: let {
                // This runs only when this source has no id and nothing follows it, and the fixed
                // message stands in place of any SDK error.
                callback.onError("广告为id为空")
            }
            return
        }

        CsjAdAdapter.getInstance()?.loadDrawAd2(
            activity,
            width,
            height,
            adId,
            object : DrawAdCallback {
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
                    Logger.log("穿山甲Draw广告展示成功")
                    callback.onAdShow()
                }

                override fun onError(errorMessage: String) {
                    Logger.log("穿山甲Draw告请求失败，请求下一个广告主的广告：${errorMessage}")
                    value?.loadAd(activity, width, height, callback) ?: let {
                        callback.onError(errorMessage)
                    }

                }

                override fun onDrawAdLoaded(view: KsDrawAd) {
                }

            })
    }
}
