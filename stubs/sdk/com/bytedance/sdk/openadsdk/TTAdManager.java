// Stand-in for the Pangle (CSJ) ad SDK's ad manager (com.bytedance.sdk.openadsdk), which no registry serves.
// TTAdSdk.getAdManager() returns one that creates a loader which fills no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
