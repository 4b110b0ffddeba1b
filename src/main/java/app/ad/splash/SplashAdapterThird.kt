/*
 * Shows a splash ad in the given FrameLayout through KuaishouAdAdapter.loadAd, sized from the
 * screen width and the activity's screen height. A missing id, or an error reported through
 * SplashCallbackThird, sends the same request to the next adapter in value. Load, click and show
 * events go straight to the caller's callback. An error reaches that callback only when this
 * adapter has no next adapter, carrying either the SDK's message or the fixed empty-id text.
 */
package app.ad.splash

import android.app.Activity
import android.widget.FrameLayout
import ad.callback.RewardAdCallback
import ads.kuaishou.KuaishouAdAdapter
import app.util.dimen.AdSdkConfig
import app.log.Logger

class SplashAdapterThird(splashAdId: String?) : SplashAdapterBase(splashAdId) {
    override fun showSplashAd(
        activity: Activity,
        adContainer: FrameLayout,
        callback: RewardAdCallback,
        isTestDevice: Boolean,
        enableDebug: Boolean,
        appId: String
    ) {
        // Both sizes are computed before the id check, on every call.
        val containW: Int = AdSdkConfig.ScreenUtil.screenWidth()
        val containH: Int = AdSdkConfig.ScreenUtil.screenHeight(activity)
        // An empty or null id never reaches the SDK. Control passes to value, or ends with the
        // fixed empty-id message if value is null.
        if (splashAdId.isNullOrEmpty()) {
            value?.showSplashAd(
                activity,
                adContainer,
                callback,
                isTestDevice,
                enableDebug,
                appId
            ) ?: run {
                callback.onError("广告位id位空")
            }
        } else {
            // The callback carries this@SplashAdapterThird so that a failure can continue from
            // this source's value.
            KuaishouAdAdapter.getInstance()?.loadAd(
                splashAdId,
                activity,
                adContainer,
                containW,
                containH,
                SplashCallbackThird(
                    callback,
                    this@SplashAdapterThird,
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

    class SplashCallbackThird(
        private val callback: RewardAdCallback,
        private val top: SplashAdapterThird,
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
            Logger.log("快手开屏广告请求成功")
            callback.onAdShow()
        }

        /**
         * Because the next adapter is handed the same callback and adContainer, the caller keeps
         * one listener and one view across every retry.
         */
        override fun onError(s: String) {
            s.let {
                Logger.log("快手开屏广告请求失败，请求下一个广告主的广告：$it")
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
