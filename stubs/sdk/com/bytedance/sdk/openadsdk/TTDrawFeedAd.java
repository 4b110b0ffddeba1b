// Stand-in for the Pangle (CSJ) ad SDK's draw (full-screen video feed) ad type (com.bytedance.sdk.openadsdk),
// which no registry serves. The stand-in loader never fills an ad, so no instance of it exists in this build.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTDrawFeedAd {
    View getAdView();

    void render();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
}
