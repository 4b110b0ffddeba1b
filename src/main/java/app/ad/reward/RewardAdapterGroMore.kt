/*
 * Loads a rewarded video through CsjAdAdapter.loadRewardVideo. When this source has no id or its
 * load reports an error, it falls through to the next adapter in value. RewardCallbackGroMore
 * keeps every argument of the original request, so onError can repeat it unchanged on the next
 * adapter. Show, timeout and close events go straight to the caller's callBack, so the caller sees
 * one continuous request whichever source serves it.
 */
package app.ad.reward

import android.app.Activity
import android.app.Application
import ad.callback.SplashAdCallback
import ad.gromore.csj.CsjAdAdapter
import app.log.Logger

class RewardAdapterGroMore(rewardAdId: String?) : RewardAdapterBase(rewardAdId) {
    override fun showRewardAd(
        context: Activity,
        callBack: SplashAdCallback,
        application: Application,
        isTestDevice: Boolean,
        enableDebug: Boolean,
        appId: String
    ) {
        // With a null or empty id, this source is skipped before any SDK call. The last adapter in
        // the chain reports the fixed empty-id message instead.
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
            // Inside apply, this refers to the CSJ adapter, so the callback is given
            // this@RewardAdapterGroMore to reach this source and its value.
            CsjAdAdapter.getInstance()?.apply {
                loadRewardVideo(
                    context,
                    rewardAdId,
                    RewardCallbackGroMore(
                        callBack,
                        this@RewardAdapterGroMore,
                        context,
                        application,
                        isTestDevice,
                        enableDebug,
                        appId
                    ),
                    application
                )
            }
        }
    }

    class RewardCallbackGroMore(
        private val callBack: SplashAdCallback,
        private val adapter: RewardAdapterGroMore,
        private val context: Activity,
        private val application: Application,
        private val isTestDevice: Boolean,
        private val enableDebug: Boolean,
        private val appId: String
    ) : SplashAdCallback {
        override fun onAdShow() {
            Logger.log("groMore激励视频请求成功")
            callBack.onAdShow()
        }

        override fun onAdTimeout() {
            Logger.log("groMore激励视频奖励领取成功")
            callBack.onAdTimeout()
        }

        override fun onClose() {
            callBack.onClose()
        }

        /**
         * Clicks stop here and are not forwarded to callBack.
         */
        override fun onAdClicked() {
        }

        /**
         * The error text s is passed to callBack.onError only when no next adapter exists.
         * Otherwise it is only logged and the chain goes on.
         */
        override fun onError(s: String) {
            s.let {
                Logger.log("groMore激励视频请求失败，请求下一个广告主的广告：$it")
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
