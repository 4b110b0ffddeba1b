/*
 * Connects the com.bytedance.sdk.openadsdk ad SDK to the app's AdProvider interface. Each load
 * call builds an AdSlot, gets a TTAdNative loader and turns the SDK's listener callbacks into
 * calls on the app's own callback interfaces. The splash flow keeps its ad and listeners in
 * instance fields, so destroy2 and release can tear down the last rendered splash. Feed, draw,
 * banner and reward video loads keep all their state in closures local to each call. Ad views are
 * either attached to a container the caller supplies or handed back through onAdRendered.
 */
package ad.gromore.csj

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.callback.BannerCallback
import ad.callback.DrawAdCallback
import ad.callback.FeedAdCallback
import ad.callback.RewardAdCallback
import ad.callback.SplashAdCallback
import ad.provider.AdProvider
import app.util.dimen.AdSdkConfig
import app.util.dimen.DensityConverter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * @describe 穿山甲sdk 封装某些方法
 */
class CsjAdAdapter : AdProvider {
    /**开屏*/
    private var splashLoadListener: TTAdNative.CSJSplashAdListener? = null
    /**
     * Built in loadAd before the load starts and attached to the splash ad once it renders. Each
     * loadAd call replaces it.
     */
    private var splashInteractionListener: CSJSplashAd.SplashAdListener? = null
    /**
     * Set only when a splash renders successfully. Cleared by destroy2 and release after its
     * mediation manager has been destroyed.
     */
    private var splashAd: CSJSplashAd? = null
    var platformName = "GroMoreAdPlug"

    override fun resume() {
    }

    override fun pause() {
    }

    /**
     * destroy2 and release run the same two steps. With no rendered splash, the ?. chain skips the
     * destroy and only resets the field to null.
     */
    override fun destroy2() {
        splashAd?.mediationManager?.destroy()
        splashAd = null
    }

    override fun release() {
        splashAd?.mediationManager?.destroy()
        splashAd = null
    }

    /**
     * Loads a splash ad for posId and reports through the RewardAdCallback. Both listeners are
     * created before loadSplashAd is called, so the interaction listener already exists when the
     * render callback attaches it to the ad.
     */
    override fun loadAd(posId: String, activity: Activity, adContainer: FrameLayout,
                        imageWidth: Int, imageHeight: Int, callBack: RewardAdCallback, option1: Boolean, option2: Boolean, appId: String) {
        val adSlot = com.bytedance.sdk.openadsdk.AdSlot.Builder().setCodeId(posId)
            .setImageAcceptedSize(imageWidth, imageHeight).build()
        val adNativeLoader = CsjSdkManager.getAdManager().createAdNative(activity)

        splashLoadListener = object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {

            }

            // The ad is shown only on render success, not on load success. An ad that loads but
            // never renders therefore never reaches the container.
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                splashAd = csjSplashAd
                csjSplashAd.setSplashAdListener(splashInteractionListener)
                val splashView = csjSplashAd.splashView

                // The view is attached on the UI thread. It is first detached from any earlier
                // parent, because addView throws if the view already has one. The container is
                // cleared so that only this splash stays inside it.
                activity.runOnUiThread {
                    removeFromParent(splashView)
                    adContainer.removeAllViews()
                    adContainer.addView(splashView)
                }
            }

            // Both load and render failures forward only the SDK's message text, without the error
            // code.
            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                callBack.onError(csjAdError.msg)
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                callBack.onError(csjAdError.msg)
            }
        }

        splashInteractionListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                callBack.onAdClicked()
            }

            // Every closeType branch is empty, so every close takes the same path: report
            // onAdLoaded, then finish the host activity.
            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                when (closeType) {
                    1 -> {
                    }
                    2 -> {
                    }
                    3 -> {
                    }
                }

                callBack.onAdLoaded()
                activity.finish()
            }

            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                callBack.onAdShow()
            }

        }
        adNativeLoader.loadSplashAd(adSlot, splashLoadListener, 3000)
    }

    override fun loadSplash(activity: Activity, codeId: String, callBack: SplashAdCallback,
                            application:Application, option1: Boolean, option2: Boolean,appId: String) {

    }

    override fun init(context: Context) {
    }

    /***
     *    信息流模版广告
     */
    override fun loadFeed(context: Activity, width: Int, height: Int, codeId: String, callBack: FeedAdCallback) {
        //创建TTAdNative对象
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        //创建广告请求参数AdSlot
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(width.toFloat(), 0f)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()

        // Requests one express feed ad sized to the given width, using TTAdSdk's manager directly
        // with PRELOAD load type. Errors are joined as code and message, so code 5 with message
        // "x" reaches the caller as "5-x".
        mTTAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                callBack.onError("$code-$message")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // Only the first ad is used. A null or empty list reports "not view", and a first
                // ad without an express view reports "expressAdView is null".
                if (ads != null && ads.size > 0) {
                    val ad = ads[0]
                    if (ad.expressAdView != null) {
                        // The view goes to the caller before render is requested. Render is then
                        // posted 200 ms later through a Handler bound to the Looper of the thread
                        // running this callback.
                        callBack.onAdRendered(ad.expressAdView)
                        Handler().postDelayed({
                            ad.render()
                        }, 200)
                        //设置dislike弹窗
                        ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
                            override fun onShow() {
                            }

                            // Choosing any dislike option reports onAdLoaded, whatever position or
                            // value was picked.
                            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                callBack.onAdLoaded()
                            }

                            override fun onCancel() {
                            }
                        })
                        // Every method of this interaction listener is empty, so shows, clicks and
                        // render results are not forwarded to the caller.
                        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdShow(view: View?, type: Int) {
                            }

                            override fun onAdClicked(view: View?, type: Int) {
                            }

                            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            }

                            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            }
                        })
                    } else {
                        callBack.onError("expressAdView is null")
                    }
                } else {
                    callBack.onError("not view")
                }
            }
        })
    }

    /**
     * Follows the same steps as loadFeed but loads a draw feed ad with LOAD type. The size
     * requested is 9:16 from the width: width 1080 gives 1080/9 = 120, times 16 = 1920. No
     * interaction listener is set, so only errors, the view and dislike selections reach the
     * callback.
     */
    override fun loadDrawAd2(context: Activity, width: Int, height: Int, codeId: String, callBack: DrawAdCallback) {
        //创建TTAdNative对象,用于调用广告请求接口
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)

        //创建广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(width.toFloat(), (width.toFloat() / 9 * 16))
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        mTTAdNative.loadDrawFeedAd(adSlot, object : TTAdNative.DrawFeedAdListener {
            override fun onError(errCode: Int, errMsg: String?) {
                callBack.onError("$errCode-$errMsg")
            }

            override fun onDrawFeedAdLoad(ads: List<TTDrawFeedAd>?) {
                if (ads != null && ads.size > 0) {
                    val ad = ads[0]
                    if (ad.adView != null) {
                        callBack.onAdRendered(ad.adView)
                        Handler().postDelayed({
                            ad.render()
                        }, 200)
                        //设置dislike弹窗
                        ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
                            override fun onShow() {
                            }

                            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                callBack.onAdLoaded()
                            }

                            override fun onCancel() {
                            }
                        })
                    } else {
                        callBack.onError("expressAdView is null")
                    }
                } else {
                    callBack.onError("not view")
                }
            }
        })
    }


    companion object {
        /**
         * Holds the one shared adapter handed out by getInstance. It is null until the first call.
         */
        private var instance: CsjAdAdapter? = null

        @JvmStatic
        fun getInstance(): CsjAdAdapter? {
            if (instance == null) {
                synchronized(CsjAdAdapter::class.java) {
                    if (instance == null) {
                        instance = CsjAdAdapter()
                    }
                }
            }
            return instance
        }
    }

    /**
     * 穿山甲 banner
     */
    fun loadBannerExpress(context: Activity, codeId: String, bannerContainer: FrameLayout, callBack: BannerCallback, width: Int, height: Int) {
        // The image size comes from the width and height arguments. The express width is the
        // screen width converted from px to dp, and the express height is fixed at 50.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(width, height)
            .setExpressViewAcceptedSize(DensityConverter.pxToDpWithContext(context, AdSdkConfig.screenWidth).toFloat(), 50f)
            .build()
        //请求广告，对请求回调的广告作渲染处理
        val adNativeLoader = CsjSdkManager.getAdManager().createAdNative(context)

        // Forwards only shows and clicks. The render success and render failure callbacks are
        // ignored.
        val interactionListener: TTNativeExpressAd.ExpressAdInteractionListener = object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdShow(view: View?, type: Int) {
                callBack.onAdShow()
            }

            override fun onAdClicked(view: View?, type: Int) {
                callBack.onAdClicked()
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            }

            override fun onRenderFail(view: View?, msg: String, code: Int) {
            }

        }

        //使用本地监听dislike
        val dislikeCallback: TTAdDislike.DislikeInteractionCallback = object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
            }

            // A dislike empties and hides the banner container, then reports onAdLoaded.
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                bannerContainer.removeAllViews()
                bannerContainer.visibility = View.GONE
                callBack.onAdLoaded()
            }

            override fun onCancel() {
            }

        }
        adNativeLoader.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

            override fun onError(code: Int, message: String) {
                callBack.onError(message)
            }

            // Only the first ad is used. If it has no express view, nothing is attached and
            // onError is reported.
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.size > 0) {
                    val ad = ads[0]
                    ad.setExpressInteractionListener(interactionListener)
                    //设置dislike弹窗
                    ad.setDislikeCallback(context, dislikeCallback)
                    // Sends the fixed dislike event name to the SDK right after the dislike
                    // callback is registered, before the view is attached.
                    ad.uploadDislikeEvent("mediation_dislike_event")
                    val view = ad.expressAdView
                    if (view != null) {
                        // The container is made visible again because an earlier dislike may have
                        // set it to GONE.
                        bannerContainer.visibility = View.VISIBLE
                        bannerContainer.removeAllViews()
                        bannerContainer.addView(view)
                    } else {
                        callBack.onError("expressAdView is null")
                    }
                } else {
                    callBack.onError("empty list")
                }
            }
        })
    }

    /**
     * Loads a portrait reward video (orientation 1, with reward name and amount fixed) and shows
     * it as soon as the SDK returns it. All state lives in locals captured by the listeners, so
     * each call tracks its own ad.
     */
    fun loadRewardVideo(activity: Activity, codeId: String, callBack: SplashAdCallback,application:Application) {
        //创建广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(1)//期望视频的播放方向
            .setRewardName("功能使用")
            .setRewardAmount(1)
            .build()
        //请求广告，对请求回调的广告作渲染处理
        val adNativeLoader = CsjSdkManager.getAdManager().createAdNative(activity)
        // Becomes true only in onRewardArrived, whatever isRewardValid says. onAdClose reports
        // onAdTimeout only when it is set, so closing before a reward arrives reports nothing.
        var reward = false
        var mttRewardVideoAd: TTRewardVideoAd? = null
        // Both onRewardVideoAdLoad and onRewardVideoCached store the ad and attach the listener.
        // Only the first of them to run calls showRewardVideoAd, so the video is shown once.
        var shown = false

        var mRewardAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener? = null
        mRewardAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                callBack.onAdShow()
            }

            override fun onAdVideoBarClick() {
            }

            override fun onAdClose() {
                if (reward) {
                    callBack.onAdTimeout()
                }
            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
                callBack.onError("video Error")
            }

            override fun onRewardVerify(verify: Boolean, amount: Int, name: String, errorCode: Int, errorMsg: String) {

            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                reward = true
            }

            override fun onSkippedVideo() {
            }

        }

        adNativeLoader.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {

            override fun onError(code: Int, message: String) {
                callBack.onError(message)
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                mttRewardVideoAd = ttRewardVideoAd
                // The interaction listener is attached before showing so that show, close and
                // reward events from this playback reach it.
                mttRewardVideoAd!!.setRewardAdInteractionListener(mRewardAdInteractionListener)
                if (!shown) {
                    shown = true
                    mttRewardVideoAd!!.showRewardVideoAd(activity)
                }
            }

            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                mttRewardVideoAd = ttRewardVideoAd
                // A cached callback that arrives after the show only refreshes the stored ad and
                // its listener.
                mttRewardVideoAd!!.setRewardAdInteractionListener(mRewardAdInteractionListener)
                if (!shown) {
                    shown = true
                    mttRewardVideoAd!!.showRewardVideoAd(activity)
                }
            }

            // This overload carries no ad, so there is nothing to store or show.
            override fun onRewardVideoCached() {

            }

        })
    }

    /**
     * Does nothing for a null view or when the parent is not a ViewGroup. Otherwise it detaches
     * the view so that it can be added to another container.
     */
    fun removeFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }

    override fun loadBanner(context: Activity, codeId: String, container: FrameLayout, callBack: BannerCallback, width: Int, height: Int) {

    }
}
