// Stand-in for the Tencent GDT/YLH ad SDK's banner view (com.qq.e.ads.banner2), which no registry serves:
// ads are not rebuilt here. It is an empty FrameLayout; loadAD reports onNoAD (no-fill) on the main thread.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        // 5004: no ad was filled
        AdError error = new AdError(5004, "no ad filled for posId " + posId + " (the GDT ad SDK is not part of this build)");
        post(() -> listener.onNoAD(error));
    }

    public void destroy() {
    }
}
