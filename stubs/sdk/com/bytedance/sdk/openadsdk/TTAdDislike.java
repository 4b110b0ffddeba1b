// Stand-in for the Pangle (CSJ) ad SDK's dislike dialog types (com.bytedance.sdk.openadsdk), which no
// registry serves. Only the callback the app implements is declared; no ad (and so no dislike) exists here.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
