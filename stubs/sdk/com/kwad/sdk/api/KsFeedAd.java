// Stand-in for the Kuaishou ad SDK's feed ad type (com.kwad.sdk.api), which no registry serves.
// The stand-in loader never fills an ad, so no instance of it exists in this build.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    void render(AdRenderListener listener);

    void setAdInteractionListener(AdInteractionListener listener);

    View getFeedView(Context context);

    interface AdRenderListener {
        void onAdRenderFailed(int code, String msg);

        void onAdRenderSuccess(View view);
    }

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
