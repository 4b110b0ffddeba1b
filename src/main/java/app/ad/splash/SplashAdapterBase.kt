package app.ad.splash

import android.app.Activity
import android.widget.FrameLayout
import ad.callback.RewardAdCallback
import ad.loader.AdSlot2

// One splash ad source; value holds the next source tried when this one has no id or fails
abstract class SplashAdapterBase(val splashAdId: String?) : AdSlot2<SplashAdapterBase>() {
    /**
     * Implementations load into adContainer or pass the same arguments, callback included, on to
     * value.
     */
    abstract fun showSplashAd(
        activity: Activity,
        adContainer: FrameLayout,
        callback: RewardAdCallback,
        isTestDevice: Boolean,
        enableDebug: Boolean,
        appId: String
    )
}
