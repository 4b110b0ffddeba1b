// Stand-in for the Kuaishou ad SDK's inner (in-video) ad type (com.kwad.sdk.api), which no registry serves.
// No reward video is ever filled here, so no inner ad exists in this build.
package com.kwad.sdk.api;

public interface KsInnerAd {
    int getType();

    interface KsInnerAdInteractionListener {
        void onAdShow(KsInnerAd ad);

        void onAdClicked(KsInnerAd ad);
    }
}
