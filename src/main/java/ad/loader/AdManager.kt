/*
 * Builds a fallback chain of platform ad loaders for each of five ad kinds, then starts the chain
 * at its head. Every method follows the same path. It creates one loader per platform code from
 * the bean and removes duplicates from indexList, keeping first-seen order. Each position then
 * picks a slot and each known code picks a loader. Each slot is linked to the next through its
 * value property, and only the head is started. All slots are locals, so calls share no state, and
 * an empty head slot turns the call into a single onError.
 */
package ad.loader

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import ad.bean.AdLocalBean
import ad.callback.BannerCallback
import ad.callback.DrawAdCallback
import ad.callback.FeedAdCallback
import ad.callback.RewardAdCallback
import ad.callback.SplashAdCallback
import ad.loader.banner.BannerLoader
import ad.loader.banner.GdtBannerLoader
import ad.loader.banner.GroMoreBannerLoader
import ad.loader.banner.KsBannerLoader
import app.ad.draw.DrawAdBase
import app.ad.draw.GdtDrawAd
import app.ad.draw.KuaishouDrawAd
import app.ad.draw.PangleDrawAd
import app.ad.feed.FeedAdBase
import app.ad.feed.GdtFeedAd
import app.ad.feed.KuaishouFeedAd
import app.ad.feed.PangleFeedAd
import app.ad.reward.RewardAdapterBase
import app.ad.reward.RewardAdapterFirst
import app.ad.reward.RewardAdapterGroMore
import app.ad.reward.RewardAdapterThird
import app.ad.splash.SplashAdapterBase
import app.ad.splash.SplashAdapterFirst
import app.ad.splash.SplashAdapterGroMore
import app.ad.splash.SplashAdapterThird
import app.constants.CodeConstants

/**
 * 按 indexList 给出的顺序把各平台的广告加载器串成链，并从链首开始加载。
 */
object AdManager {
    /**
     * Chains BannerLoader instances and loads the head into adContainer at bannerWidth by
     * bannerHeight. Only four slots exist, so at most the first four distinct entries of indexList
     * take part.
     */
    fun showSplashAd(
        activity: Activity,
        adContainer: FrameLayout,
        callBack: BannerCallback,
        indexList: ArrayList<Int>,
        bannerWidth: Int,
        bannerHeight: Int,
        refreshInterval: Int,
        adLocalBean: AdLocalBean?,
    ) {
        // The slots are named from tail to head: fourBannerAd is position 0 and the head, and
        // bannerAd is position 3 and the last link.
        var bannerAd: BannerLoader?
        var secondBannerAd: BannerLoader?
        var thirdBannerAd: BannerLoader?
        var fourBannerAd: BannerLoader? = null
        bannerAd = null
        secondBannerAd = null
        thirdBannerAd = null

        // All four platform loaders are built up front, even if indexList never names some of
        // them; the loop below only chooses among these instances.
        val ks1 = KsBannerLoader(adLocalBean?.ks_code)
        // A null adLocalBean makes the safe call yield null, so every loader here is then built
        // with a null code.
        val gm1 = GroMoreBannerLoader(adLocalBean?.gromore_code)
        // The same class as gm1 serves the csj code, so codeOne and codeTwo give the same kind of
        // loader with a different code string.
        val csj1 = GroMoreBannerLoader(adLocalBean?.csj_code)
        // Only this loader receives refreshInterval; the other three are left with whatever their
        // own class sets.
        val ylh1 = GdtBannerLoader(adLocalBean?.ylh_code).apply {
            this.refreshInterval = refreshInterval
        }

        // A code that repeats an earlier entry in indexList is skipped, so each instance fills at
        // most one slot and the chain never links back to a loader already in it.
        for ((index_x, i) in indexList.distinct().withIndex()) {
            // index_x is the position after deduplication and picks the slot, while i is the
            // platform code and picks the loader. Example: [codeThree, codeOne, codeThree,
            // codeFour] becomes [codeThree, codeOne, codeFour], giving head ks1, then gm1, then
            // ylh1, with bannerAd left null.
            when (index_x) {
                // If the entry at this position matches none of the four constants, the empty else
                // branch leaves fourBannerAd null, so onError fires even when later entries are
                // valid.
                0 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            fourBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            fourBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            fourBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            fourBannerAd = ylh1
                        }

                        else -> {

                        }
                    }
                }

                // An unrecognised code here leaves thirdBannerAd null, and the linking below then
                // has nothing to carry the chain past the head.
                1 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            thirdBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            thirdBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            thirdBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            thirdBannerAd = ylh1
                        }

                        else -> {

                        }
                    }
                }

                2 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            secondBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            secondBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            secondBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            secondBannerAd = ylh1
                        }

                        else -> {

                        }
                    }
                }

                // Position 3 is the last slot in this method; positions 4 and later fall into the
                // outer else branch and are dropped.
                3 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            bannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            bannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            bannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            bannerAd = ylh1
                        }

                        else -> {

                        }
                    }
                }

                else -> {

                }

            }
        }

        // Links are set from head to tail, each slot's value pointing at the next slot. The safe
        // calls skip any null slot, so a gap cuts the chain there. Example: [codeTwo, unknown,
        // codeThree] gives csj1.value = null, and ks1 in secondBannerAd is never linked to the
        // head.
        fourBannerAd?.value = thirdBannerAd
        thirdBannerAd?.value = secondBannerAd //不要省略，调用setter
        // bannerAd is null whenever fewer than four distinct entries are usable, and that null is
        // what ends the chain at secondBannerAd.
        secondBannerAd?.value = bannerAd
        // All links are assigned before this call, so the head is started only after its
        // successors are attached.
        fourBannerAd?.load(activity, adContainer, callBack, bannerWidth, bannerHeight)

        // This check runs after the load attempt and is true only when position 0 produced no
        // loader, which happens when indexList is empty or its first entry is unrecognised.
        if (fourBannerAd == null) {
            callBack.onError("没有广告配置")
        }
    }

    /**
     * Applies the same scheme with five DrawAdBase slots; the head gets width, height and callBack
     * through loadAd.
     */
    fun showInterstitialAd(
        activity: Activity,
        width: Int,
        height: Int,
        indexList: ArrayList<Int>,
        adLocalBean: AdLocalBean?,
        callBack: DrawAdCallback
    ) {
        // fiveBannerAd is position 0 and the head, and bannerAd is position 4 and the tail.
        var bannerAd: DrawAdBase?
        var secondBannerAd: DrawAdBase?
        var thirdBannerAd: DrawAdBase?
        var fourBannerAd: DrawAdBase?
        var fiveBannerAd: DrawAdBase? = null
        bannerAd = null
        secondBannerAd = null
        thirdBannerAd = null
        fourBannerAd = null

        // ks_code goes through toString(), so a null bean or null code reaches KuaishouDrawAd as
        // the text "null" rather than as null.
        val ks1 = KuaishouDrawAd(adLocalBean?.ks_code.toString())
        // PangleDrawAd serves both the gm and csj codes, so codeOne and codeTwo differ only in the
        // code passed in.
        val gm1 = PangleDrawAd(adLocalBean?.gromore_code)
        val csj1 = PangleDrawAd(adLocalBean?.csj_code)
        val ylh1 = GdtDrawAd(adLocalBean?.ylh_code)

        // distinct keeps the first occurrence of each code. For example, [codeFour, codeFour,
        // codeOne] yields head ylh1 followed by gm1, with the three later slots null.
        for ((index_x, i) in indexList.distinct().withIndex()) {
            when (index_x) {
                // If the first distinct entry is unrecognised, fiveBannerAd stays null and the
                // method ends in onError.
                0 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            fiveBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            fiveBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            fiveBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            fiveBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                1 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            fourBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            fourBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            fourBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            fourBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                2 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            thirdBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            thirdBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            thirdBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            thirdBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                3 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            secondBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            secondBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            secondBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            secondBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                4 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            bannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            bannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            bannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            bannerAd = ylh1
                        }

                        else -> {


                        }
                    }

                }

                else -> {
                }
            }


        }

        // Uses the same head-to-tail linking over five slots; a null slot leaves the loader before
        // it pointing at null and cuts off every slot after it.
        fiveBannerAd?.value = fourBannerAd
        fourBannerAd?.value = thirdBannerAd
        thirdBannerAd?.value = secondBannerAd
        secondBannerAd?.value = bannerAd
        // All links are already set at this point, so loadAd starts from a fully connected head.
        fiveBannerAd?.loadAd(activity, width, height, callBack)

        // This check runs after loadAd and fires only when position 0 mapped to no loader.
        if (fiveBannerAd == null) {
            callBack.onError("没有广告配置")
        }
    }

    /**
     * Applies the same five-slot scheme over FeedAdBase loaders, reporting through a
     * FeedAdCallback and starting the head with loadAd.
     */
    fun showRewardVideoAd(
        activity: Activity,
        width: Int,
        height: Int,
        indexList: ArrayList<Int>,
        adLocalBean: AdLocalBean?,
        callBack: FeedAdCallback
    ) {
        // fiveBannerAd holds position 0 and is the head, while bannerAd holds position 4 and is
        // the tail.
        var bannerAd: FeedAdBase?
        var secondBannerAd: FeedAdBase?
        var thirdBannerAd: FeedAdBase?
        var fourBannerAd: FeedAdBase?
        var fiveBannerAd: FeedAdBase? = null
        bannerAd = null
        secondBannerAd = null
        thirdBannerAd = null
        fourBannerAd = null

        // Because of toString(), a null bean or null ks_code reaches KuaishouFeedAd as the text
        // "null"; the other three constructors receive the nullable code directly.
        val ks1 = KuaishouFeedAd(adLocalBean?.ks_code.toString())
        // PangleFeedAd is used for both the gm and csj codes, so these two positions differ only
        // in the code string.
        val gm1 = PangleFeedAd(adLocalBean?.gromore_code)
        val csj1 = PangleFeedAd(adLocalBean?.csj_code)
        val ylh1 = GdtFeedAd(adLocalBean?.ylh_code)

        // Deduplication runs before positions are counted. For example, [codeOne, codeOne,
        // codeTwo] puts gm1 at position 0 and csj1 at position 1, not at position 2.
        for ((index_x, i) in indexList.distinct().withIndex()) {
            when (index_x) {
                0 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            fiveBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            fiveBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            fiveBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            fiveBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                1 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            fourBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            fourBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            fourBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            fourBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                2 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            thirdBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            thirdBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            thirdBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            thirdBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                3 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            secondBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            secondBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            secondBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            secondBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                4 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            bannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            bannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            bannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            bannerAd = ylh1
                        }

                        else -> {


                        }
                    }

                }

                else -> {
                }
            }


        }

        // Links run from head to tail; the safe calls skip null slots, so the chain ends at the
        // first gap.
        fiveBannerAd?.value = fourBannerAd
        fourBannerAd?.value = thirdBannerAd
        thirdBannerAd?.value = secondBannerAd
        secondBannerAd?.value = bannerAd
        fiveBannerAd?.loadAd(activity, width, height, callBack)

        // This fires only when no loader was placed at position 0, such as for an empty indexList.
        if (fiveBannerAd == null) {
            callBack.onError("没有广告配置")
        }
    }

    /**
     * Builds a four-slot chain of RewardAdapterBase adapters. Unlike the other methods it takes a
     * non-null adConfig, and it hands the head the Application, the debug and OAID flags and appId
     * through showRewardAd.
     */
    fun showFullScreenAd(
        activity: Activity,
        callBack: SplashAdCallback,
        application: Application,
        indexList: ArrayList<Int>,
        adConfig: AdLocalBean,
        isDebug: Boolean,
        isOaid: Boolean,
        appId: String
    ) {
        // There are only four slots here, from fiveBannerAd at position 0 down to secondBannerAd
        // at position 3; this method has no bannerAd slot.
        var secondBannerAd: RewardAdapterBase?
        var thirdBannerAd: RewardAdapterBase?
        var fourBannerAd: RewardAdapterBase?
        var fiveBannerAd: RewardAdapterBase? = null
        secondBannerAd = null
        thirdBannerAd = null
        fourBannerAd = null

        // adConfig is non-null, so each code is read directly, and ks_code is passed without the
        // toString() used in the other methods.
        val ks1 = RewardAdapterThird(adConfig.ks_code)
        val gm1 = RewardAdapterGroMore(adConfig.gromore_code)
        val csj1 = RewardAdapterGroMore(adConfig.csj_code)
        val ylh1 = RewardAdapterFirst(adConfig.ylh_code)

        // Positions 4 and later hit the outer else branch and are ignored, so at most four
        // distinct entries are used.
        for ((index_x, i) in indexList.distinct().withIndex()) {
            when (index_x) {
                // An unrecognised first entry leaves fiveBannerAd null, so none of the adapters
                // start and onError is reported.
                0 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            fiveBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            fiveBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            fiveBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            fiveBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                1 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            fourBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            fourBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            fourBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            fourBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                2 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            thirdBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            thirdBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            thirdBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            thirdBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                3 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            secondBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            secondBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            secondBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            secondBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                else -> {
                }
            }


        }

        // Four slots need three links. secondBannerAd is the tail, and its value is not assigned
        // in this method.
        fiveBannerAd?.value = fourBannerAd
        fourBannerAd?.value = thirdBannerAd
        thirdBannerAd?.value = secondBannerAd
        // This starts only after the links are in place; the remaining adapters are reached only
        // through these value links.
        fiveBannerAd?.showRewardAd(activity, callBack, application, isDebug, isOaid, appId)

        // This check runs after showRewardAd and is true only when position 0 produced no adapter.
        if (fiveBannerAd == null) {
            callBack.onError("没有广告配置")
        }
    }

    /**
     * Builds a five-slot chain of SplashAdapterBase adapters and starts the head into flContainer
     * via showSplashAd, passing the debug and OAID flags and appId. A RewardAdCallback receives
     * onError when nothing is configured.
     */
    fun showBannerAd(
        activity: Activity,
        flContainer: FrameLayout,
        callBack: RewardAdCallback,
        indexList: ArrayList<Int>,
        localBean: AdLocalBean?,
        isDebug: Boolean,
        isOaid: Boolean,
        appId: String
    ) {
        // fiveBannerAd is position 0 and the head, and bannerAd is position 4 and the tail.
        var bannerAd: SplashAdapterBase?
        var secondBannerAd: SplashAdapterBase?
        var thirdBannerAd: SplashAdapterBase?
        var fourBannerAd: SplashAdapterBase?
        var fiveBannerAd: SplashAdapterBase? = null
        bannerAd = null
        secondBannerAd = null
        thirdBannerAd = null
        fourBannerAd = null

        // A null localBean or null ks_code becomes the text "null" through toString(); the other
        // adapters take the nullable code as is.
        val ks1 = SplashAdapterThird(localBean?.ks_code.toString())
        // SplashAdapterGroMore serves both the gm and csj codes, so codeOne and codeTwo differ
        // only in the code string.
        val gm1 = SplashAdapterGroMore(localBean?.gromore_code)
        val csj1 = SplashAdapterGroMore(localBean?.csj_code)
        val ylh1 = SplashAdapterFirst(localBean?.ylh_code)

        // Duplicate codes are removed before positions are assigned, so each adapter instance
        // fills at most one slot and the chain never loops back on itself.
        for ((index_x, i) in indexList.distinct().withIndex()) {
            when (index_x) {
                0 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            fiveBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            fiveBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            fiveBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            fiveBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                1 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            fourBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            fourBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            fourBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            fourBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                2 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            thirdBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            thirdBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            thirdBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            thirdBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                3 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            secondBannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            secondBannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            secondBannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            secondBannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                4 -> {
                    when (i) {
                        CodeConstants.codeOne -> {
                            bannerAd = gm1
                        }

                        CodeConstants.codeTwo -> {
                            bannerAd = csj1
                        }

                        CodeConstants.codeThree -> {
                            bannerAd = ks1
                        }

                        CodeConstants.codeFour -> {
                            bannerAd = ylh1
                        }

                        else -> {

                        }
                    }

                }

                else -> {
                }
            }


        }

        // Links run from head to tail. A null slot leaves the adapter before it with a null value
        // and detaches every slot after it.
        fiveBannerAd?.value = fourBannerAd
        fourBannerAd?.value = thirdBannerAd
        thirdBannerAd?.value = secondBannerAd
        secondBannerAd?.value = bannerAd
        // This is called after all links are set, so the head starts with its successors already
        // attached.
        fiveBannerAd?.showSplashAd(activity, flContainer, callBack, isDebug, isOaid, appId)
        // onError fires only when position 0 held no recognised code, including when indexList is
        // empty.
        if (fiveBannerAd == null) {
            callBack.onError("没有广告配置")
        }

    }
}
