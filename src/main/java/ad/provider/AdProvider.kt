/*
 * Contract for an ad-network backend. init sets up its SDK from a Context. loadSplash, loadAd
 * (reward video), loadBanner, loadFeed and loadDrawAd2 each request one kind of ad for an Activity
 * and report through the matching callback interface. loadBanner takes an aspectRatio where the
 * feed and draw loaders take a height. release, destroy2, resume and pause are lifecycle hooks
 * whose effects depend on the implementation.
 */
package ad.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import ad.callback.BannerCallback
import ad.callback.DrawAdCallback
import ad.callback.FeedAdCallback
import ad.callback.RewardAdCallback
import ad.callback.SplashAdCallback

public interface AdProvider {

    /**
     * 初始化SDK
     */
    public fun init(context: Context)

    public fun release()

    /**
     * 加载开屏广告
     */
    public fun loadSplash(
        activity: Activity,
        codeId: String,
        splashAdCallback: SplashAdCallback,
        application: Application,
        showAppName: Boolean,
        bidding: Boolean,
        params: String
    )

    /**
     * 加载激励视频
     */
    public fun loadAd(
        codeId: String,
        activity: Activity,
        viewGroup: FrameLayout,
        width: Int,
        height: Int,
        callback: RewardAdCallback,
        bidding: Boolean,
        reportBidding: Boolean,
        params: String
    )

    /**
     * 加载Banner广告
     */
    public fun loadBanner(
        activity: Activity,
        codeId: String,
        frameLayout: FrameLayout,
        bannerCallback: BannerCallback,
        width: Int,
        aspectRatio: Int
    )

    /**
     * 加载FeedAd信息流广告
     */
    public fun loadFeed(
        activity: Activity,
        width: Int,
        height: Int,
        codeId: String,
        feedAdCallback: FeedAdCallback
    )

    /**
     * Draw ads report through DrawAdCallback, which hands back both the KsDrawAd and the rendered
     * View.
     */
    public fun loadDrawAd2(
        activity: Activity,
        width: Int,
        height: Int,
        codeId: String,
        drawAdCallback: DrawAdCallback
    )

    public fun destroy2()

    public fun resume()

    public fun pause()

}
