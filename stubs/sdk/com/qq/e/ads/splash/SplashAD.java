// Stand-in for the Tencent GDT/YLH ad SDK's splash ad (com.qq.e.ads.splash), which no registry serves:
// ads are not rebuilt here. showAd fetches nothing and reports onNoAD (no-fill) on the main thread; the
// container is left untouched.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        // 5004: no ad was filled
        AdError error = new AdError(5004, "no ad filled for posId " + posId + " (the GDT ad SDK is not part of this build)");
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(error));
    }
}
