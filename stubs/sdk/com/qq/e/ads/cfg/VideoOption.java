// Stand-in for the Tencent GDT/YLH ad SDK's video ad options (com.qq.e.ads.cfg), which no registry serves.
// No GDT ad is ever filled here, so nothing is played: the options are accepted and dropped.
package com.qq.e.ads.cfg;

public final class VideoOption {
    private VideoOption() {
    }

    public static final class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
