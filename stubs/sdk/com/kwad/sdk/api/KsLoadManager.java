// Stand-in for the Kuaishou ad SDK's loader interface (com.kwad.sdk.api), which no registry serves.
// The only implementation, from KsAdSDK.getLoadManager(), answers every request with a no-fill error.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    void loadFeedAd(KsScene scene, FeedAdListener listener);

    void loadDrawAd(KsScene scene, DrawAdListener listener);

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    interface DrawAdListener {
        void onDrawAdLoad(List<KsDrawAd> ads);

        void onError(int code, String msg);
    }

    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);
    }

    interface InterstitialAdListener {
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);

        void onRequestResult(int adCount);

        void onError(int code, String msg);
    }

    interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);

        void onRequestResult(int adCount);
    }
}
