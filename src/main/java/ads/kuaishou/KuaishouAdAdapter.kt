/*
 * Adapts the KsAdSDK loaders to the app's AdProvider interface: each public load method checks the
 * code id, builds a KsScene, starts an SDK request and turns the SDK listener's result into calls
 * on the app's callback. Loaded ads pass to private show or render helpers, which attach bridge
 * listeners that map SDK show, click, close and reward events onto that callback. loadAd fetches a
 * splash-screen ad placed into a container, and loadSplash fetches a reward video shown
 * full-screen. The only state kept between calls is the interstitial ad, stored by
 * loadInterstitialAd2 and read by showInterstitial.
 */
package ads.kuaishou

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.callback.BannerCallback
import ad.callback.BasicAdCallback
import ad.callback.DrawAdCallback
import ad.callback.FeedAdCallback
import ad.callback.RewardAdCallback
import ad.callback.SplashAdCallback
import ad.provider.AdProvider
import app.log.Logger
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsInnerAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.KsVideoPlayConfig
import kotlin.jvm.internal.Ref

class KuaishouAdAdapter : AdProvider {

    companion object {

        /**
         * Shared adapter built lazily by getInstance.
         */
        private var instance: KuaishouAdAdapter? = null

        /**
         * Checks once without a lock, then again inside a lock on the class, so that callers
         * racing on the first call get one adapter; after the first call the stored instance is
         * returned without locking.
         */
        @JvmStatic
        fun getInstance(): KuaishouAdAdapter? = instance
            ?: synchronized(KuaishouAdAdapter::class.java) {
                instance
                    ?: KuaishouAdAdapter().also {
                        instance = it
                    }
            }

        /**
         * Leaves the container holding only the given view; -1 is MATCH_PARENT, so the view fills
         * the container in both directions.
         */
        fun addSplashView(container: ViewGroup, view: View) {
            container.removeAllViews()
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            container.addView(view)
        }
    }

    /**
     * Written by loadInterstitialAd2 and read by showInterstitial, so showing always uses the ad
     * most recently stored.
     */
    private var interstitialAd: KsInterstitialAd? = null

    private val errorTag: String = "BytedanceAdPlug ERROR\n"

    override fun init(context: Context) {

    }

    /**
     * Despite the RewardAdCallback, this requests a splash-screen ad through loadSplashAd, passing
     * the activity both as activity and as context.
     */
    override fun loadAd(
        posId: String, activity: Activity, adContainer: FrameLayout,
        width: Int, height: Int, callback: RewardAdCallback, isLandscape: Boolean,
        supportDeepLink: Boolean, appId: String
    ) {
        // An empty id stops here with onError; non-numeric ids are rejected later in loadSplashAd.
        if (posId.isEmpty()) {
            callback.onError("codeId is null")
            return
        }
        loadSplashAd(
            posId,
            activity,
            adContainer,
            activity,
            callback,
            isLandscape,
            supportDeepLink,
            appId
        )
    }

    /**
     * Requests one feed ad sized by width and hands the first result to callBack before its render
     * and interaction listener are set up.
     */
    override fun loadFeed(
        context: Activity, width: Int,
        height: Int, codeId: String, callBack: FeedAdCallback
    ) {
        if (codeId.isEmpty()) {
            callBack.onError("codeId is null")
            return
        }
        // A code id that fails to parse, such as "abc", leaves posId at 0 and the request still
        // goes out with id 0.
        var posId = 0L
        try {
            posId = codeId.toLong()
        } catch (e: Exception) {
        }
        val ksScene = KsScene.Builder(posId).width(width).adNum(1).build()
        KsAdSDK.getLoadManager().loadFeedAd(ksScene, object : KsLoadManager.FeedAdListener {
            override fun onError(errorCode: Int, msg: String?) {
                callBack.onError("$errorCode-$msg")
            }

            override fun onFeedAdLoad(list: List<KsFeedAd>?) {
                // The SDK may return null or an empty list; both become onError without touching
                // the ad.
                if (list.isNullOrEmpty()) {
                    callBack.onError("adList is null")
                    return
                }
                val adView = list.firstOrNull()
                if (adView == null) {
                    callBack.onError("adView is null")
                    return
                }
                // Handler() binds to the calling thread's Looper, so render runs there 500 ms
                // later, after onFeedAdLoaded and the interaction listener below have already run.
                Handler().postDelayed({
                    adView.render(object : KsFeedAd.AdRenderListener {
                        override fun onAdRenderFailed(errorCode: Int, msg: String?) {

                        }

                        override fun onAdRenderSuccess(view: View?) {

                        }

                    })
                }, 500)
                callBack.onFeedAdLoaded(adView)
                adView.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
                    override fun onAdClicked() {
                        callBack.onAdClicked()
                    }

                    override fun onAdShow() {
                        callBack.onAdShow()
                    }

                    // A dislike click is reported to the caller as onAdLoaded.
                    override fun onDislikeClicked() {
                        callBack.onAdLoaded()
                    }

                    override fun onDownloadTipsDialogShow() {

                    }

                    override fun onDownloadTipsDialogDismiss() {

                    }
                })
            }
        })
    }

    /**
     * Same flow as loadFeed for draw ads: one ad requested, an unparsable id sent as 0, and only
     * click and show events forwarded; the video playback events are received and dropped.
     */
    override fun loadDrawAd2(
        context: Activity, width: Int,
        height: Int, codeId: String, callBack: DrawAdCallback
    ) {
        if (codeId.isEmpty()) {
            callBack.onError("codeId is null")
            return
        }
        var posId = 0L
        try {
            posId = codeId.toLong()
        } catch (e: Exception) {
        }
        val ksScene = KsScene.Builder(posId).width(width).adNum(1).build()
        KsAdSDK.getLoadManager().loadDrawAd(ksScene, object : KsLoadManager.DrawAdListener {
            override fun onDrawAdLoad(list: List<KsDrawAd>?) {
                if (list.isNullOrEmpty()) {
                    callBack.onError("adList is null")
                    return
                }
                val adView = list.firstOrNull()
                if (adView == null) {
                    callBack.onError("adView is null")
                    return
                }
                // The caller gets the ad before the interaction listener is attached.
                callBack.onDrawAdLoaded(adView)
                adView.setAdInteractionListener(object : KsDrawAd.AdInteractionListener {
                    override fun onAdClicked() {
                        callBack.onAdClicked()
                    }

                    override fun onVideoPlayEnd() {

                    }

                    override fun onVideoPlayPause() {

                    }

                    override fun onVideoPlayStart() {

                    }

                    override fun onAdShow() {
                        callBack.onAdShow()
                    }

                    override fun onVideoPlayError() {

                    }

                    override fun onVideoPlayResume() {

                    }
                })
            }

            override fun onError(errorCode: Int, msg: String?) {
                callBack.onError("$errorCode-$msg")
            }
        })
    }

    /**
     * Despite the name, this loads a reward video via loadRewardVideoAd2 and reports through the
     * SplashAdCallback.
     */
    override fun loadSplash(
        activity: Activity, codeId: String,
        callBack: SplashAdCallback, application: Application,
        isLandscape: Boolean, supportDeepLink: Boolean, appId: String
    ) {
        if (codeId.isEmpty()) {
            callBack.onError("codeId is null")
            return
        }
        loadRewardVideoAd2(
            codeId,
            activity,
            activity,
            callBack,
            isLandscape,
            supportDeepLink,
            appId
        )
    }

    /**
     * The scene builder and load manager come from KsSceneFactory with the orientation and
     * deep-link flags; an unparsable codeId is sent as 0.
     */
    fun loadRewardVideoAd2(
        codeId: String, activity: Activity, context: Context,
        callBack: SplashAdCallback, isLandscape: Boolean,
        supportDeepLink: Boolean, appId: String
    ) {
        // An empty map is sent as reward callback extra data.
        val rewardCallbackExtraData: MutableMap<String, String> = HashMap()
        var posId = 0L
        try {
            posId = codeId.toLong()
        } catch (e: Exception) {
        }

        val builder = KsSceneFactory.createKSSceneBuilder(context, posId, isLandscape, supportDeepLink, appId)
            .screenOrientation(1)
            .rewardCallbackExtraData(rewardCallbackExtraData)

        val scene = builder.build()

        System.currentTimeMillis()
        KsSceneFactory.getLoadManager(context, isLandscape, supportDeepLink, appId)
            .loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {

                // Only the message reaches the caller; the numeric code is dropped.
                override fun onError(i: Int, msg: String) {
                    callBack.onError(msg)
                }

                // Loaded ads are handled only in onRewardVideoResult, which hands them to
                // showRewardVideo; this earlier notice is ignored.
                override fun onRewardVideoAdLoad(list: MutableList<KsRewardVideoAd>?) {

                }

                override fun onRewardVideoResult(resultDatas: List<KsRewardVideoAd>?) {
                    showRewardVideo(activity, resultDatas, callBack)
                }
            })
    }

    /**
     * Takes an already numeric id; on success the first ad is stored and shown at once with sound
     * on.
     */
    fun loadInterstitialAd2(codeId: Long, activity: Activity, callback: BasicAdCallback) {
        // Cleared first so that a failed request leaves no earlier ad behind for showInterstitial.
        interstitialAd = null
        val ksScene = KsScene.Builder(codeId).build()
        KsAdSDK.getLoadManager().loadInterstitialAd(ksScene, object : KsLoadManager.InterstitialAdListener {
            override fun onInterstitialAdLoad(list: MutableList<KsInterstitialAd>?) {
                // A null or empty result is reported through onError.
                if (list != null && list.isNotEmpty()) {
                    interstitialAd = list.first()
                    val videoPlayConfig = KsVideoPlayConfig.Builder().videoSoundEnable(true).build()
                    showInterstitial(activity, videoPlayConfig, callback)
                } else {
                    callback.onError("adList is null")
                }
            }

            override fun onRequestResult(count: Int) {

            }

            // The caller sees code and message joined by a dash, e.g. 40003 and "no fill" give
            // "40003-no fill".
            override fun onError(code: Int, msg: String) {
                val text = "插屏广告请求失败$code$msg"
                callback.onError("$code-$msg")
            }
        })
    }

    /**
     * Forwards reward video events to a SplashAdCallback; the shared flag records whether the
     * reward was verified before the page closed.
     */
    private class RewardInteractionBridge(
        private val rewarded: Ref.BooleanRef, private val callback: SplashAdCallback
    ) : KsRewardVideoAd.RewardAdInteractionListener {
        override fun onAdClicked() {
            Logger.log("激励视频广告点击")
        }

        override fun onPageDismiss() {
            // A verified reward adds onAdTimeout before onClose; without it only onClose is sent.
            if (rewarded.element) {
                callback.onAdTimeout()
            }
            callback.onClose()
            Logger.log("激励视频广告关闭")
        }

        override fun onVideoPlayError(what: Int, extra: Int) {
            Logger.log("激励视频广告播放出错")
        }

        override fun onVideoPlayEnd() {
            Logger.log("激励视频广告播放完成")
        }

        override fun onVideoSkipToEnd(playDuration: Long) {
            Logger.log("激励视频广告跳过播放完成")
        }

        /**
         * Playback start is what the caller receives as onAdShow.
         */
        override fun onVideoPlayStart() {
            callback.onAdShow()
            Logger.log("激励视频广告播放开始")

        }

        override fun onRewardVerify(map: Map<String, Any>?) {}
        override fun onExtraRewardVerify(extraRewardType: Int) {}
        /**
         * The only place the flag is set, so onAdTimeout depends on the SDK calling this before
         * onPageDismiss.
         */
        override fun onRewardVerify() {
            rewarded.element = true
            Logger.log("激励视频广告获取激励")

        }

        override fun onRewardStepVerify(stepType: Int, stepStatus: Int) {}
    }

    /**
     * Only logs exposure and clicks of ads shown inside the reward video.
     */
    private class RewardInnerBridge : KsInnerAd.KsInnerAdInteractionListener {
        override fun onAdShow(ksInnerAd: KsInnerAd) {
            Logger.log("激励视频内部广告曝光：" + ksInnerAd.type)
        }

        override fun onAdClicked(ksInnerAd: KsInnerAd) {
            Logger.log("激励视频内部广告点击：" + ksInnerAd.type)
        }
    }

    /**
     * Forwards only show and click to the callback; close, skip and playback events are received
     * and dropped.
     */
    private class InterstitialInteractionBridge(
        private val callback: BasicAdCallback
    ) : KsInterstitialAd.AdInteractionListener {
        override fun onPageDismiss() {

        }

        override fun onVideoPlayEnd() {

        }

        override fun onSkippedAd() {

        }

        override fun onAdShow() {
            callback.onAdShow()
        }

        override fun onVideoPlayError(code: Int, extra: Int) {

        }

        override fun onVideoPlayStart() {

        }

        override fun onAdClicked() {
            callback.onAdClicked()
        }

        override fun onAdClosed() {

        }
    }

    private fun showRewardVideo(
        activity: Activity, ksRewardVideoAds: List<KsRewardVideoAd>?,
        callback: SplashAdCallback
    ) {
        // A finishing activity drops the ad without notifying the callback; a null or empty
        // result is reported through onError. Otherwise only the first ad is shown.
        if (activity.isFinishing) {
            return
        }
        if (ksRewardVideoAds.isNullOrEmpty()) {
            callback.onError("adList is null")
            return
        }
        // Only the first ad in the list is used.
        val ksRewardVideoAd = ksRewardVideoAds[0]

        bindRewardListeners(ksRewardVideoAd, callback)

        // Listeners are bound before showing so the first playback events reach the callback; the
        // video is shown in portrait.
        ksRewardVideoAd.showRewardVideoAd(
            activity,
            KsVideoPlayConfig.Builder().showLandscape(false).build()
        )
    }

    /**
     * Creates a fresh reward flag per ad, so one ad's verification never affects another ad's
     * close handling.
     */
    private fun bindRewardListeners(
        ksRewardVideoAd: KsRewardVideoAd,
        callback: SplashAdCallback
    ) {
        val rewardVideoCompleted = Ref.BooleanRef()

        ksRewardVideoAd.setInnerAdInteractionListener(RewardInnerBridge())
        ksRewardVideoAd.setRewardAdInteractionListener(
            RewardInteractionBridge(
                rewardVideoCompleted,
                callback
            )
        )
    }

    /**
     * Both calls use the safe-call operator, so nothing is shown and no listener is set when no ad
     * is stored.
     */
    private fun showInterstitial(
        activity: Activity, videoConfig: KsVideoPlayConfig,
        callback: BasicAdCallback
    ) {
        interstitialAd?.setAdInteractionListener(InterstitialInteractionBridge(callback))
        interstitialAd?.showInterstitialAd(activity, videoConfig)
    }

    /**
     * Loads a splash-screen ad and renders it into root; RewardAdCallback receives both load
     * errors and later splash events.
     */
    fun loadSplashAd(
        posId: String, activity: Activity, root: ViewGroup, context: Context,
        callback: RewardAdCallback, isLandscape: Boolean, supportDeepLink: Boolean, appId: String
    ) {
        // Unlike the feed and draw paths, a non-numeric posId is reported through onError and no
        // request is made.
        val posIdLong = posId.toLongOrNull()
        if (posIdLong == null) {
            callback.onError("posId is not a number")
            return
        }
        // The scene comes from KsSceneFactory; unlike loadRewardVideoAd2, no orientation or extra
        // data is set here.
        val scene = KsSceneFactory.createKSSceneBuilder(context, posIdLong, isLandscape,
            supportDeepLink, appId).build()
        KsAdSDK.getLoadManager().loadSplashScreenAd(
            scene,
            object : KsLoadManager.SplashScreenAdListener {
                override fun onError(errorCode: Int, msg: String) {
                    // Code and message are joined with no separator, e.g. 1001 and "timeout" give
                    // "1001timeout".
                    callback.onError(errorCode.toString() + msg)
                }

                override fun onSplashScreenAdLoad(adView: KsSplashScreenAd?) {
                    // The ad is forced non-null here, so a null ad throws instead of reaching
                    // onError.
                    renderSplashAd(root, activity, adView!!, callback)
                }

                override fun onRequestResult(count: Int) {

                }

            }
        )
    }

    /**
     * A finishing activity drops the ad silently; otherwise the SDK builds the view with a
     * SplashInteractionBridge and it is placed into the container.
     */
    private fun renderSplashAd(
        container: ViewGroup, activity: Activity, ksSplashScreenAd: KsSplashScreenAd?,
        callback: RewardAdCallback
    ) {
        if (activity.isFinishing) {
            return
        }
        // A null view from getView is reported as onError and nothing is added.
        val view = ksSplashScreenAd!!.getView(activity, SplashInteractionBridge(callback))
        if (view == null) {
            callback.onError("view=null")
        } else {
            // Adding the view is posted to the UI thread because this may be called from an SDK
            // callback thread.
            activity.runOnUiThread {
                addSplashView(container, view)
            }
        }
    }

    /**
     * Maps splash events onto a RewardAdCallback: start becomes onAdShow, click becomes
     * onAdClicked, and a show error passes only its extra text to onError.
     */
    private class SplashInteractionBridge(
        private val callback: RewardAdCallback
    ) : KsSplashScreenAd.SplashScreenAdInteractionListener {
        override fun onAdClicked() {
            callback.onAdClicked()
        }

        override fun onAdShowError(i: Int, extra: String) {
            callback.onError(extra)
        }

        /**
         * Skipping and reaching the end both produce onAdLoaded, so the caller cannot tell them
         * apart.
         */
        override fun onSkippedAd() {
            callback.onAdLoaded()
        }

        override fun onAdShowStart() {
            callback.onAdShow()
        }

        override fun onAdShowEnd() {
            callback.onAdLoaded()
        }

        override fun onDownloadTipsDialogShow() {

        }

        override fun onDownloadTipsDialogCancel() {

        }

        override fun onDownloadTipsDialogDismiss() {

        }
    }

    /**
     * The lifecycle hooks here and below do no work; no state beyond interstitialAd is held
     * between calls.
     */
    override fun resume() {
    }

    override fun pause() {
    }

    /**
     * Makes no SDK request and never calls callBack, so a banner request yields no result.
     */
    override fun loadBanner(
        context: Activity, codeId: String, container: FrameLayout, callBack: BannerCallback,
        width: Int, height: Int
    ) {

    }

    override fun destroy2() {
    }


    override fun release() {
    }
}
