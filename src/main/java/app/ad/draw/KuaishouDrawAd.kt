/*
 * Loads a Draw ad through KuaishouAdAdapter and forwards every event of the wrapper callback to
 * the caller's DrawAdCallback, including the KsDrawAd from onDrawAdLoaded. A null or empty adId
 * skips the request, and a failed request logs its message. In both cases the call moves to value
 * with the same activity, size and callback, and the caller is told onError only when no next
 * source exists.
 */
package app.ad.draw

import android.app.Activity
import android.view.View
import com.kwad.sdk.api.KsDrawAd
import ad.callback.DrawAdCallback
import ads.kuaishou.KuaishouAdAdapter
import app.log.Logger

class KuaishouDrawAd(adId: String?) : DrawAdBase(adId) {
    override fun loadAd(activity: Activity, width: Int, height: Int, callback: DrawAdCallback) {
        if (adId.isNullOrEmpty()) {
            value?.loadAd(activity, width, height, callback) ?: let {
                callback.onError("广告为id为空")
            }
            return
        }
        KuaishouAdAdapter.getInstance()?.loadDrawAd2(
            activity,
            width,
            height,
            adId,
            object : DrawAdCallback {
                override fun onAdLoaded() {
                    callback.onAdLoaded()
                }

                override fun onDrawAdLoaded(view: KsDrawAd) {
                    callback.onDrawAdLoaded(view)
                }

                override fun onAdRendered(view: View) {
                    callback.onAdRendered(view)
                }

                override fun onAdClicked() {
                    callback.onAdClicked()
                }

                override fun onAdShow() {
                    Logger.log("快手Draw广告展示成功")
                    callback.onAdShow()
                }

                override fun onError(errorMessage: String) {
                    Logger.log("快手Draw广告请求失败，请求下一个广告主的广告：${errorMessage}")
                    // When one more source follows this one and both fail, the caller sees only
                    // the later source's error message.
                    value?.loadAd(activity, width, height, callback) ?: let {
                        callback.onError(errorMessage)
                    }
                }

            })
    }
}
