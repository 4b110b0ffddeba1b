// Stand-in for the Kuaishou ad SDK's draw (full-screen video feed) ad type (com.kwad.sdk.api), which no
// registry serves. The stand-in loader never fills an ad, so no instance of it exists in this build.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsDrawAd {
    void setAdInteractionListener(AdInteractionListener listener);

    View getDrawView(Context context);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
