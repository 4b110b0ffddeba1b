/*
 * Requests a rewarded video from KuaishouAdAdapter.loadRewardVideoAd2. When the id is empty or the
 * load fails, the request moves to the next adapter in value with the same Activity, Application,
 * flags and appId. RewardCallbackThird relays show, timeout and close events to the caller. On
 * error it either continues the chain or, at the chain's end, passes the error text to
 * callBack.onError.
 */
package app.ad.reward

import android.app.Activity
import android.app.Application
import ad.callback.SplashAdCallback
import ads.kuaishou.KuaishouAdAdapter
import app.log.Logger

class RewardAdapterThird(rewardAdId: String?) : RewardAdapterBase(rewardAdId) {
    override fun showRewardAd(
        context: Activity,
        callBack: SplashAdCallback,
        application: Application,
        isTestDevice: Boolean,
        enableDebug: Boolean,
        appId: String
    ) {
        // An empty id means this source never contacts the SDK and control goes straight to the
        // next adapter, or to the fixed error if there is none.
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
            KuaishouAdAdapter.getInstance()?.apply {
                // The same Activity is passed as both the second and the third argument.
                loadRewardVideoAd2(
                    rewardAdId,
                    context,
                    context,
                    RewardCallbackThird(
                        callBack,
                        this@RewardAdapterThird,
                        context,
                        application,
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
    }

    class RewardCallbackThird(
        private val callBack: SplashAdCallback,
        private val adapter: RewardAdapterThird,
        private val context: Activity,
        private val application: Application,
        private val isTestDevice: Boolean,
        private val enableDebug: Boolean,
        private val appId: String
    ) : SplashAdCallback {
        override fun onAdShow() {
            Logger.log("快手激励视频请求成功")
            callBack.onAdShow()
        }

        override fun onAdTimeout() {
            Logger.log("快手激励视频奖励领取成功")
            callBack.onAdTimeout()
        }

        override fun onClose() {
            callBack.onClose()
        }

        /**
         * Click events are dropped here rather than forwarded.
         */
        override fun onAdClicked() {
        }

        /**
         * The next adapter receives this same callBack, so its later show, close or error events
         * reach the caller as if they came from one ad request.
         */
        override fun onError(s: String) {
            s.let {
                Logger.log("快手激励视频请求失败，请求下一个广告主的广告：$it")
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
