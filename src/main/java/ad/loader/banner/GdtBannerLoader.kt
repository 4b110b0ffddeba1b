/*
 * Requests a Gdt banner through GdtAdManager and, on failure, passes the same request to the next
 * loader held in value. load wraps the caller's callback in GdtBannerCallback, which keeps the
 * request arguments so that its onError can continue the chain; loaded and shown events are
 * forwarded unchanged.
 */
package ad.loader.banner

import android.app.Activity
import android.widget.FrameLayout
import ad.callback.BannerCallback
import ads.gdt.GdtAdManager
import app.log.Logger

/**
 * Gdt Banner 加载，失败时交给下一个加载器
 */
class GdtBannerLoader(adId: String?) : BannerLoader(adId) {

    /**
     * Set by AdManager; loadBanner is given the height, as the other loaders give theirs.
     */
    var refreshInterval: Int = 100

    override fun load(
        context: Activity,
        adContainer: FrameLayout,
        callBack: BannerCallback,
        width: Int,
        height: Int
    ) {
        // With no id there is nothing to request, so the next loader takes over; at the end of the
        // chain the caller gets an empty-id error.
        if (adId.isNullOrEmpty()) {
            getValue()?.load(context, adContainer, callBack, width, height) ?: callBack.onError("广告位id为空")
            return
        }
        GdtAdManager.getInstance()?.loadBanner(
            context,
            adId,
            adContainer,
            GdtBannerCallback(callBack, this,context, adContainer, width, height),
            width,
            height
        )
    }

    class GdtBannerCallback(
        private val callBack: BannerCallback,
        private val loader: GdtBannerLoader,
        private val context: Activity,
        private val adContainer: FrameLayout,
        private val width: Int,
        private val height: Int
    ) : BannerCallback {
        override fun onAdLoaded() {
            callBack.onAdLoaded()
        }

        override fun onAdShow() {
            Logger.log("Gdt Banner请求成功")
            callBack.onAdShow()
        }

        /**
         * The caller's own callback is handed on, not this wrapper, so later loaders report
         * straight to it. For example, with Gdt, then GroMore, then nothing, a GroMore failure
         * reaches the caller with GroMore's message.
         */
        override fun onError(errorMessage: String) {
            Logger.log("Gdt Banner请求失败，请求下一个广告主的广告：$errorMessage")
            loader.getValue()?.load(context, adContainer, callBack, width, height) ?: callBack.onError(errorMessage)
        }

        override fun onAdClicked() {
        }
    }

}
