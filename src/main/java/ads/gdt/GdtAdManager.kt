/*
 * Connects the app's ad callback interfaces to the com.qq.e ad SDK. Each load method builds one
 * SDK ad object, wraps the caller's callback in a listener, and starts the load. After that,
 * results reach the caller only through the listener methods. Splash and reward-video objects are
 * kept in fields so that code running after the call returns can still reach them, while banner,
 * feed and draw views are held only by their container or a local. A single shared instance is
 * handed out by the companion object.
 */
package ads.gdt

import ad.callback.BannerCallback
import ad.callback.DrawAdCallback
import ad.callback.FeedAdCallback
import ad.callback.RewardAdCallback
import ad.callback.SplashAdCallback
import ad.provider.AdProvider
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.util.AdError
import kotlin.jvm.internal.Ref
import java.util.HashMap

class GdtAdManager: AdProvider {


    override fun loadAd(
        posId: String,
        activity: Activity,
        adContainer: FrameLayout,
        width: Int,
        height: Int,
        callback: RewardAdCallback,
        flag:Boolean,
        flag2:Boolean,
        appId:String
    ) {
        // Although named loadAd, this builds and shows a splash ad. The object is stored in
        // splashAd so the block posted to the UI thread can read it; width, height, flag, flag2
        // and appId are not read.
        splashAd = SplashAD(activity,posId,GdtSplashListener(callback),0)
        // 展示开屏广告
        activity.runOnUiThread {
            splashAd?.showAd(adContainer)
        }
    }

    override fun loadBanner(
        context: Activity,
        codeId: String,
        container: FrameLayout,
        callBack: BannerCallback,
        width: Int,
        height: Int
    ) {
        // A banner that an earlier load put into this container is taken out and freed first.
        for (i in container.childCount - 1 downTo 0) {
            (container.getChildAt(i) as? UnifiedBannerView)?.let {
                // The loop runs from the highest index down so that removing a child never shifts
                // the indices still to be visited; destroy then frees the old banner before a new
                // one is added.
                container.removeView(it)
                it.destroy()
            }
        }
        // The listener gets the container so it can make it visible once an ad arrives; the view
        // is added at the requested size before loading, so that space is reserved while the load
        // runs.
        val view = UnifiedBannerView(context,codeId,GdtBannerListener(callBack,container))
        container.addView(view,FrameLayout.LayoutParams(width,height))
        // 加载横幅广告数据，成功后广告自动展示
        view.loadAD()
    }

    /**
     * Kept in a field because onADLoad runs after loadSplash has returned and must call showAD on
     * this object; each loadSplash call replaces it.
     */
    private var rewardVideoAd: RewardVideoAD? = null

    override fun loadSplash(
        activity: Activity,
        codeId: String,
        callBack: SplashAdCallback,
        application: Application,
        flag:Boolean,
        flag2:Boolean,
        appId:String
    ) {
        // Captured by the listener: onReward sets it, and onADClose signals onAdTimeout only when
        // it is true, so closing before a reward gives the caller no close callback.
        var rewardVerify = false
        //初始广点通激励视频广告并拉取
        rewardVideoAd = RewardVideoAD(activity, codeId, object : RewardVideoADListener {
            // 广告被点击 点击事件
            override fun onADClick() {
            }

            override fun onADExpose() {
            }

            override fun onError(e: AdError?) {
                callBack.onError(e?.errorMsg.toString())
            }

            override fun onVideoComplete() {
            }

            override fun onADClose() {
                //通过rewardVerify判断视频播发完成
                if (rewardVerify){
                    callBack.onAdTimeout()
                }
            }

            // The video is shown as soon as it loads, so the caller has no separate show step.
            override fun onADLoad() {
                rewardVideoAd?.showAD()
            }

            override fun onADShow() {
                callBack.onAdShow()
            }

            override fun onReward(map: MutableMap<String, Any>?) {
                rewardVerify = true
            }

            override fun onVideoCached() {

            }
        },true)

        rewardVideoAd?.setNegativeFeedbackListener {

        }
        // Both listeners are attached before the load starts, so load results reach the listener
        // above.
        rewardVideoAd!!.loadAD()

    }



    override fun destroy2() {
    }

    override fun init(context: Context) {
    }

    override fun release() {
    }

    // 推荐流
    override fun loadFeed(
        context: Activity,
        width: Int,
        height: Int,
        codeId: String,
        callBack: FeedAdCallback
    ) {
        // The width comes from the caller and the height is AUTO_HEIGHT, so the height argument is
        // not read; video ads autoplay muted.
        val ad = NativeExpressAD(context, ADSize(width, ADSize.AUTO_HEIGHT), codeId,
            GdtNativeListener(callBack))
        ad.setVideoOption(VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build())
        ad?.loadAD(1) //一次拉取一条广告
    }

    /**
     * Reports feed results: a failed load goes to onError with the SDK message, the first loaded
     * view goes to onAdRendered, and a user close goes to onAdLoaded.
     */
    class GdtNativeListener(private val callBack: FeedAdCallback):
        NativeExpressAD.NativeExpressADListener {
        override fun onADClicked(p0: NativeExpressADView?) {
        }

        override fun onADClosed(p0: NativeExpressADView?) {
            callBack.onAdLoaded()
        }

        override fun onADLeftApplication(p0: NativeExpressADView?) {
        }

        override fun onADExposure(p0: NativeExpressADView?) {
        }

        override fun onNoAD(p0: AdError?) {
            callBack.onError(p0?.errorMsg.toString())
        }

        override fun onRenderSuccess(p0: NativeExpressADView?) {

        }

        override fun onADLoaded(p0: MutableList<NativeExpressADView>?) {
            // A null or empty result is reported through onError.
            if (p0 == null || p0.isEmpty()) {
                callBack.onError("adList is null")
                return
            }
            // Only the first view is used, since loadAD(1) asks for one; it is handed to the
            // caller before render so it can be attached first.
            val ad = p0[0]!!

            callBack.onAdRendered(ad)
            ad.render()
        }

        override fun onRenderFail(p0: NativeExpressADView?) {
        }

    }

    /**
     * Same mapping as the feed listener, except that rendering is delayed and a render failure is
     * reported as an error.
     */
    class GdtNativeExpressListener(private val callBack: DrawAdCallback):
        NativeExpressAD.NativeExpressADListener {
        override fun onADClicked(p0: NativeExpressADView?) {
        }

        override fun onADClosed(p0: NativeExpressADView?) {
            callBack.onAdLoaded()
        }

        override fun onADLeftApplication(p0: NativeExpressADView?) {
        }

        override fun onADExposure(p0: NativeExpressADView?) {
        }

        override fun onNoAD(p0: AdError?) {
            callBack.onError(p0?.errorMsg.toString())
        }

        override fun onRenderSuccess(p0: NativeExpressADView?) {

        }

        override fun onADLoaded(p0: MutableList<NativeExpressADView>?) {
            if (p0==null || p0.isEmpty()) {
                callBack.onError("adList is null")
                return
            }
            // The ObjectRef box carries the view into the delayed lambda. Handler() with no Looper
            // argument binds to the calling thread's looper, so this callback must run on a thread
            // that has one; render follows 200 ms later.
            val adView = Ref.ObjectRef<NativeExpressADView>()
            adView.element = p0[0]!!
            callBack.onAdRendered(adView.element)

            // 延迟渲染，先把广告视图交给回调
            Handler().postDelayed({
                adView.element.render()
            },200)


        }

        override fun onRenderFail(p0: NativeExpressADView?) {
            callBack.onError("render fail")
        }

    }


    override fun loadDrawAd2(
        context: Activity,
        width: Int,
        height: Int,
        codeId: String,
        callBack: DrawAdCallback
    ) {
        // Uses FULL_WIDTH instead of the width argument, so neither width nor height is read.
        val ad = NativeExpressAD(context, ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), codeId,
            GdtNativeExpressListener(callBack))
        ad.setVideoOption(VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build())
        ad?.loadAD(1)
    }

    /**
     * Returns load parameters whose devExtra holds the given value under custom_key plus two fixed
     * entries.
     */
    fun buildLoadAdParams(value: String): LoadAdParams {
        val devExtra = HashMap<String,String>()
        devExtra["custom_key"] = value
        devExtra["st" + "aIn"] = "com.qq.e.demo"
        devExtra["thr" + "mei"] = "29232329"
        return LoadAdParams().apply {
            this.devExtra = devExtra
        }
    }


    /**
     * When an ad arrives, the container is made visible before onAdShow fires; a close is
     * signalled through onAdLoaded.
     */
    class GdtBannerListener(private val callBack: BannerCallback,private val container: FrameLayout,): UnifiedBannerADListener {
        override fun onADClicked() {
        }

        override fun onADClosed() {
            callBack.onAdLoaded()
        }

        override fun onADExposure() {
        }

        override fun onADReceive() {
            container.visibility = View.VISIBLE
            callBack.onAdShow()
        }

        override fun onADLeftApplication() {
        }

        override fun onNoAD(p0: AdError?) {
            callBack.onError(p0?.errorMsg.toString())
        }

    }


    /**
     * Maps splash events onto the reward callback: present goes to onAdShow, click to onAdClicked,
     * and dismiss to onAdLoaded; loaded and tick events are ignored.
     */
    class GdtSplashListener(private val callback: RewardAdCallback): SplashADListener {
        override fun onADClicked() {
            callback.onAdClicked()
        }

        override fun onADDismissed() {
            callback.onAdLoaded()
        }

        override fun onADExposure() {
        }

        override fun onADLoaded(p0: Long) {


        }

        override fun onADPresent() {
            callback.onAdShow()
        }

        override fun onADTick(p0: Long) {
        }

        override fun onNoAD(p0: AdError?) {
            // Unlike the other listeners, this passes the error code rather than the message, so
            // the caller receives a number as text.
            callback.onError(p0?.errorCode.toString())
        }
    }

    /**
     * Set by loadAd and read in its UI-thread block; if a second loadAd runs before that block,
     * the block shows the newer ad.
     */
    private var splashAd: SplashAD? = null


    override fun resume () {
    }

    override fun pause () {
    }

    companion object {
        private var instance: GdtAdManager? = null

        @JvmStatic
        fun getInstance(): GdtAdManager? {
            // The outer check skips locking once an instance exists, and the inner check stops two
            // threads that both saw null from each creating one; after the first call the result
            // is never null.
            if (instance == null) {
                synchronized(GdtAdManager::class.java) {
                    if (instance == null) {
                        instance = GdtAdManager()
                    }
                }
            }
            return instance
        }

    }


}
