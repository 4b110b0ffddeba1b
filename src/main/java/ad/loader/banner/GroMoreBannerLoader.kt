/*
 * Requests a GroMore banner through CsjAdAdapter.loadBannerExpress and, on failure, hands the same
 * request to the next loader in value. GroMoreBannerCallback keeps the activity, container and
 * size so that onError can restart the chain; loaded and shown events pass straight to the caller.
 */
package ad.loader.banner

import android.app.Activity
import android.widget.FrameLayout
import ad.callback.BannerCallback
import ad.gromore.csj.CsjAdAdapter
import app.log.Logger

/**
 * GroMore Banner 加载，失败时交给下一个加载器
 */
class GroMoreBannerLoader(adId: String?) : BannerLoader(adId) {

    override fun load(
        context: Activity,
        adContainer: FrameLayout,
        callBack: BannerCallback,
        width: Int,
        height: Int
    ) {
        // An empty or null id skips this network; the caller sees an empty-id error only if no
        // loader follows.
        if (adId.isNullOrEmpty()) {
            getValue()?.load(context, adContainer, callBack, width, height) ?: callBack.onError("广告位id为空")
            return
        }
        CsjAdAdapter.getInstance()?.loadBannerExpress(
            context,
            adId,
            adContainer,
            GroMoreBannerCallback(callBack, this,context, adContainer, width, height),
            width,
            height
        )
    }

    class GroMoreBannerCallback(
        private val callBack: BannerCallback,
        private val loader: GroMoreBannerLoader,
        private val context: Activity,
        private val adContainer: FrameLayout,
        private val width: Int,
        private val height: Int
    ) : BannerCallback {
        override fun onAdLoaded() {
            callBack.onAdLoaded()
        }

        override fun onAdShow() {
            Logger.log("GroMore Banner请求成功")
            callBack.onAdShow()
        }

        /**
         * The next loader gets the caller's callback, so the error reaches the caller only when
         * the chain runs out.
         */
        override fun onError(errorMessage: String) {
            Logger.log("GroMore Banner请求失败，请求下一个广告主的广告：$errorMessage")
             loader.getValue()?.load(context, adContainer, callBack, width, height) ?: callBack.onError(errorMessage)
        }

        override fun onAdClicked() {}
    }

}
