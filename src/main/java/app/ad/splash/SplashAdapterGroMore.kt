/*
 * Shows a splash ad in the given FrameLayout through CsjAdAdapter.loadAd, using the screen size as
 * the container size. When this source has no id, or SplashCallbackGroMore receives an error, the
 * request is repeated on the next adapter in value with the same activity, container, callback and
 * flags. Load, click and show events are forwarded unchanged. The caller's callback hears an error
 * only after the last source in the chain has been skipped or has failed.
 */
package app.ad.splash

import android.app.Activity
import android.widget.FrameLayout
import ad.callback.RewardAdCallback
import ad.gromore.csj.CsjAdAdapter
import app.util.dimen.AdSdkConfig
import app.log.Logger

class SplashAdapterGroMore(splashAdId: String?) : SplashAdapterBase(splashAdId) {
    override fun showSplashAd(
        activity: Activity,
        adContainer: FrameLayout,
        callback: RewardAdCallback,
        isTestDevice: Boolean,
        enableDebug: Boolean,
        appId: String
    ) {
        // containW comes from screenWidth() with no activity, while containH comes from
        // screenHeight(activity). Both are passed to loadAd as the container size.
        val containW: Int = AdSdkConfig.ScreenUtil.screenWidth()
        val containH: Int = AdSdkConfig.ScreenUtil.screenHeight(activity)
        // A null or empty id skips this source, and the empty-id message is sent only if no next
        // adapter follows.
        if (splashAdId.isNullOrEmpty()) {
            value?.showSplashAd(
                activity,
                adContainer,
                callback,
                isTestDevice,
                enableDebug,
                appId
            ) ?: run {
                callback.onError("广告为id为空")
            }
        } else {
            CsjAdAdapter.getInstance()?.loadAd(
                splashAdId,
                activity,
                adContainer,
                containW,
                containH,
                SplashCallbackGroMore(
                    callback,
                    this@SplashAdapterGroMore,
                    activity,
                    adContainer,
                    isTestDevice,
                    enableDebug,
                    appId
                ),
                isTestDevice,
                enableDebug,
                appId
            )
        }
    }

    /**
     * top is this source, and its value names the adapter that onError moves to next.
     */
    class SplashCallbackGroMore(
        private val callback: RewardAdCallback,
        private val top: SplashAdapterGroMore,
        private val activity: Activity,
        private val adContainer: FrameLayout,
        private val isTestDevice: Boolean,
        private val enableDebug: Boolean,
        private val appId: String
    ) : RewardAdCallback {
        override fun onAdLoaded() {
            callback.onAdLoaded()
        }

        override fun onAdClicked() {
            callback.onAdClicked()
        }

        override fun onAdShow() {
            Logger.log("GroMore开屏广告请求成功")
            callback.onAdShow()
        }

        /**
         * The error text is only logged when a next adapter exists. It reaches callback.onError
         * only at the end of the chain.
         */
        override fun onError(s: String) {
            s.let {
                Logger.log("GroMore开屏广告请求失败，请求下一个广告主的广告：$it")
            }
            top.value?.showSplashAd(
                activity,
                adContainer,
                callback,
                isTestDevice,
                enableDebug,
                appId
            ) ?: run {
                callback.onError(s)
            }
        }
    }
}
