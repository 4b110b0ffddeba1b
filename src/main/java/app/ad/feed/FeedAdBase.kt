package app.ad.feed

import android.app.Activity
import ad.callback.FeedAdCallback
import ad.loader.AdSlot2

/**
 * 信息流广告源，id为空或请求失败时交给 value（下一个广告源）加载
 */
abstract class FeedAdBase(val adId: String?) : AdSlot2<FeedAdBase>() {

    /**
     * 加载广告
     */
    abstract fun loadAd(
        activity: Activity, width: Int, height: Int,
        feedAdCallback: FeedAdCallback,
    )
}
