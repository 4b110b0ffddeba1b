/*
 * Loads a Draw ad through GdtAdManager and relays its events to the caller's DrawAdCallback,
 * logging a line when the ad is shown. When adId is null or empty, or the request reports an
 * error, the same arguments and callback go to value, the next source in the chain, so the caller
 * sees one callback across every attempt. The caller gets onError only when value is null.
 */
package app.ad.draw

import android.app.Activity
import android.view.View
import com.kwad.sdk.api.KsDrawAd
import ad.callback.DrawAdCallback
import ads.gdt.GdtAdManager
import app.log.Logger

class GdtDrawAd(adId: String?) : DrawAdBase(adId) {
    override fun loadAd(activity: Activity, width: Int, height: Int, callback: DrawAdCallback) {
        if (adId.isNullOrEmpty()) {
            // loadAd returns Unit, so the elvis branch runs only when value is null.
            value?.loadAd(activity, width, height, callback) ?: let {
                callback.onError("广告为id为空")
            }
            return
        }
        GdtAdManager.getInstance()?.loadDrawAd2(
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
                    Logger.log("广点通Draw广告展示成功")
                    callback.onAdShow()
                }

                override fun onError(errorMessage: String) {
                    Logger.log("广点通Draw广告请求失败，请求下一个广告主的广告：${errorMessage}")
                    value?.loadAd(activity, width, height, callback) ?: let {
                        callback.onError(errorMessage)
                    }
                }

                override fun onDrawAdLoaded(view: KsDrawAd) {
                }

            })
    }
}
