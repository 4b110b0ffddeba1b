/*
 * Shows a splash ad inside the given FrameLayout through GdtAdManager.loadAd, sized to the screen
 * width and the activity's screen height. If this source has no id, or its load reports an error
 * through SplashCallbackFirst, the same request goes to the next adapter in value. The caller's
 * callback gets onError only when no next adapter remains. Load, click and show events pass
 * straight through to the caller.
 */
package app.ad.splash

import android.app.Activity
import android.widget.FrameLayout
import ad.callback.RewardAdCallback
import ads.gdt.GdtAdManager
import app.util.dimen.AdSdkConfig
import app.log.Logger

class SplashAdapterFirst(splashAdId: String?) : SplashAdapterBase(splashAdId) {
    override fun showSplashAd(
        activity: Activity,
        adContainer: FrameLayout,
        callback: RewardAdCallback,
        isTestDevice: Boolean,
        enableDebug: Boolean,
        appId: String
    ) {
        // The size is measured on every call before the id check, so it is read even when this
        // source is skipped.
        val containW: Int = AdSdkConfig.ScreenUtil.screenWidth()
        val containH: Int = AdSdkConfig.ScreenUtil.screenHeight(activity)
        if (splashAdId.isNullOrEmpty()) {
            value?.showSplashAd(
                activity,
                adContainer,
                callback,
                isTestDevice,
                enableDebug,
                appId
            ) ?: run {
                // Reached only when this source has no id and is also the last in the chain.
                callback.onError("广告为id为空")
            }
        } else {
            GdtAdManager.getInstance()?.loadAd(
                splashAdId,
                activity,
                adContainer,
                containW,
                containH,
                SplashCallbackFirst(
                    callback,
                    this@SplashAdapterFirst,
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
     * Keeps the full original request so that a failure can be replayed on top.value with
     * identical arguments.
     */
    class SplashCallbackFirst(
        private val callback: RewardAdCallback,
        private val top: SplashAdapterFirst,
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
            Logger.log("广点通开屏广告请求成功")
            callback.onAdShow()
        }

        /**
         * Example: with First, then Third, a failed load here makes Third.showSplashAd draw into
         * the same adContainer with the same callback. A failure in Third then reaches the caller
         * with Third's error text.
         */
        override fun onError(s: String) {
            s.let {
                Logger.log("广点通开屏广告请求失败，请求下一个广告主的广告：$it")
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
