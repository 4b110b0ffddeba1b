// Stand-in for the Pangle (CSJ) ad SDK's request description (com.bytedance.sdk.openadsdk), which no
// registry serves. Only the code id is kept (it names the request in the no-fill message); the size,
// count, load-type, orientation and reward hints are accepted and dropped, since no ad is ever filled.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRewardName(String name) {
            return this;
        }

        public Builder setRewardAmount(int amount) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
