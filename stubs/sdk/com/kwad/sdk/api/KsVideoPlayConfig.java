// Stand-in for the Kuaishou ad SDK's playback options (com.kwad.sdk.api), which no registry serves.
// No Kuaishou ad is ever filled here, so nothing is played: the options are accepted and dropped.
package com.kwad.sdk.api;

public final class KsVideoPlayConfig {
    private KsVideoPlayConfig() {
    }

    public static final class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
