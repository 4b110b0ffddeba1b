package app.ad.draw

import android.app.Activity
import ad.callback.DrawAdCallback
import ad.loader.AdSlot2

/**
 * Draw广告源，id为空或请求失败时交给 value（下一个广告源）加载
 */
abstract class DrawAdBase(val adId: String?) : AdSlot2<DrawAdBase>() {

    /**
     * 加载广告
     */
    abstract fun loadAd(
        activity: Activity,
        width: Int,
        height: Int,
        callback: DrawAdCallback
    )
}
