// Stand-in for the Pangle (CSJ) / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// ads are not rebuilt here. The ad manager hands out a TTAdNative whose every load is answered on the main
// thread with the listener's failure callback and a no-fill code, so no Pangle ad is ever shown.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** Error code this stand-in reports for every request: no ad was filled. */
    static final int NO_FILL_CODE = 20001;

    private static final TTAdNative NO_FILL_NATIVE = new TTAdNative() {
        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
            if (listener != null) {
                CSJAdError error = new CSJAdError(NO_FILL_CODE, noFill(slot));
                onMain(() -> listener.onSplashLoadFail(error));
            }
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            onMain(() -> listener.onError(NO_FILL_CODE, noFill(slot)));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            onMain(() -> listener.onError(NO_FILL_CODE, noFill(slot)));
        }

        @Override
        public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
            onMain(() -> listener.onError(NO_FILL_CODE, noFill(slot)));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            onMain(() -> listener.onError(NO_FILL_CODE, noFill(slot)));
        }
    };

    private static final TTAdManager AD_MANAGER = context -> NO_FILL_NATIVE;

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String noFill(AdSlot slot) {
        return "no ad filled for code id " + slot.codeId + " (the Pangle ad SDK is not part of this build)";
    }

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
