/*
 * Shows a rewarded video through GdtAdManager.loadSplash. When this source has no id or its load
 * fails, it hands the same request to the next adapter held in value. RewardCallbackFirst sits
 * between the ad manager and the caller's callBack and forwards show, timeout and close events. On
 * error it restarts the request at the next adapter with the same arguments, and the caller's
 * callBack gets onError only once no next adapter is left.
 */
package app.ad.reward

import android.app.Activity
import android.app.Application
import ad.callback.SplashAdCallback
import ads.gdt.GdtAdManager
import app.log.Logger

class RewardAdapterFirst(rewardAdId: String?) : RewardAdapterBase(rewardAdId) {
    override fun showRewardAd(
        context: Activity,
        callBack: SplashAdCallback,
        application: Application,
        isTestDevice: Boolean,
        enableDebug: Boolean,
        appId: String
    ) {
        // A null or empty id skips this source without any SDK call. If there is also no next
        // adapter, the caller gets the fixed empty-id message.
        if (rewardAdId.isNullOrEmpty()) {
            value?.showRewardAd(
                context,
                callBack,
                application,
                isTestDevice,
                enableDebug,
                appId
            ) ?: run {
                callBack.onError("广告位id为空")
            }

        } else {
            GdtAdManager.getInstance()?.loadSplash(
                context,
                rewardAdId,
                RewardCallbackFirst(
                    callBack,
                    this,
                    context,
                    application,
                    isTestDevice,
                    enableDebug,
                    appId
                ),
                application,
                isTestDevice,
                enableDebug,
                appId
            )
        }
    }

    class RewardCallbackFirst(
        private val callBack: SplashAdCallback,
        private val adapter: RewardAdapterFirst,
        private val context: Activity,
        private val application: Application,
        private val isTestDevice: Boolean,
        private val enableDebug: Boolean,
        private val appId: String
    ) : SplashAdCallback {
        override fun onAdShow() {
            Logger.log("广点通激励视频请求成功")
            callBack.onAdShow()
        }

        override fun onAdTimeout() {
            Logger.log("广点通激励视频奖励领取成功")
            callBack.onAdTimeout()
        }

        override fun onClose() {
            callBack.onClose()
        }

        /**
         * Click events are not passed on to callBack.
         */
        override fun onAdClicked() {
        }

        /**
         * Example: with a chain First, then GroMore, then Third, an error here calls
         * GroMore.showRewardAd. If Third later fails and has no value, callBack.onError receives
         * Third's message, not this one.
         */
        override fun onError(s: String) {
            s.let {
                Logger.log("广点通激励视频请求失败，请求下一个广告主的广告：$it")
            }
            adapter.value?.showRewardAd(
                context,
                callBack,
                application,
                isTestDevice,
                enableDebug,
                appId
            ) ?: run {
                callBack.onError(s)
            }
        }
    }
}
