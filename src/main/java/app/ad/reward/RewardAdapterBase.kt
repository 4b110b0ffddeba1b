package app.ad.reward

import android.app.Activity
import android.app.Application
import ad.callback.SplashAdCallback
import ad.loader.AdSlot2

// One rewarded video source; value holds the next source tried when this one has no id or fails
abstract class RewardAdapterBase(val rewardAdId: String?) : AdSlot2<RewardAdapterBase>() {
    /**
     * Implementations either load from their own source or pass these same arguments, callBack
     * included, on to value, so the caller sees one callback.
     */
    abstract fun showRewardAd(
        context: Activity,
        callBack: SplashAdCallback,
        application: Application,
        isTestDevice: Boolean,
        enableDebug: Boolean,
        appId: String
    )
}
