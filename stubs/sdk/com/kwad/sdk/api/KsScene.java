// Stand-in for the Kuaishou ad SDK's request description (com.kwad.sdk.api), which no registry serves.
// Only the ad position id is kept (it names the request in the no-fill message); the sizing, count,
// orientation and reward hints are accepted and dropped, since the stand-in loader fills no ad.
package com.kwad.sdk.api;

import java.util.Map;

public final class KsScene {
    final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder adNum(int adNum) {
            return this;
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            return this;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
