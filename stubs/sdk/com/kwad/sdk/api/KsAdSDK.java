// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: ads are not rebuilt here.
// Every load request is answered on the main thread with the listener's error callback and a no-fill code,
// so no Kuaishou ad is ever shown.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public final class KsAdSDK {
    /** Error code this stand-in reports for every request: no ad was filled. */
    static final int NO_FILL_CODE = 40003;

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public void loadFeedAd(KsScene scene, FeedAdListener listener) {
            onMain(() -> listener.onError(NO_FILL_CODE, noFill(scene)));
        }

        @Override
        public void loadDrawAd(KsScene scene, DrawAdListener listener) {
            onMain(() -> listener.onError(NO_FILL_CODE, noFill(scene)));
        }

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            onMain(() -> listener.onError(NO_FILL_CODE, noFill(scene)));
        }

        @Override
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            onMain(() -> listener.onError(NO_FILL_CODE, noFill(scene)));
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            onMain(() -> listener.onError(NO_FILL_CODE, noFill(scene)));
        }
    };

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String noFill(KsScene scene) {
        return "no ad filled for posId " + scene.posId + " (the Kuaishou ad SDK is not part of this build)";
    }

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
