/*
 * Fills a place in the banner chain without making any request: each load logs, then hands the
 * request to the next loader, or reports an error to the caller when none follows. adId is never
 * read.
 */
package ad.loader.banner

import android.app.Activity
import android.widget.FrameLayout
import ad.callback.BannerCallback
import app.log.Logger

/**
 * 快手没有 Banner，直接交给下一个加载器
 */
class KsBannerLoader(adId: String?) : BannerLoader(adId) {

    override fun load(
        context: Activity,
        adContainer: FrameLayout,
        callBack: BannerCallback,
        width: Int,
        height: Int
    ) {
        Logger.log("快手 Banner请求失败，请求下一个广告主的广告：没有快手banner")
        getValue()?.load(context, adContainer, callBack, width, height) ?: callBack.onError("没有快手banner")
    }

}
