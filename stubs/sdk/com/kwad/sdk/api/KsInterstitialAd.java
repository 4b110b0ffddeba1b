// Stand-in for the Kuaishou ad SDK's interstitial ad type (com.kwad.sdk.api), which no registry serves.
// The stand-in loader never fills an ad, so no instance of it exists in this build.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    interface AdInteractionListener {
        void onPageDismiss();

        void onVideoPlayEnd();

        void onSkippedAd();

        void onAdShow();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onAdClicked();

        void onAdClosed();
    }
}
