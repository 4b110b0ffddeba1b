// Stand-in for the Tencent GDT/YLH ad SDK's reward video ad (com.qq.e.ads.rewardvideo), which no registry
// serves: ads are not rebuilt here. loadAD reports onError (no-fill) on the main thread; showAD, with no ad
// loaded, reports the same error; nothing is ever shown, so the complaint listener is never called.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void loadAD() {
        reportNoFill();
    }

    public void showAD() {
        reportNoFill();
    }

    private void reportNoFill() {
        // 5004: no ad was filled
        AdError error = new AdError(5004, "no ad filled for posId " + posId + " (the GDT ad SDK is not part of this build)");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }
}
