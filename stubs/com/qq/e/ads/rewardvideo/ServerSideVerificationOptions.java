// Stand-in for Tencent GDT com.qq.e.ads.rewardvideo.ServerSideVerificationOptions (ads service SDK, not
// served by any Maven registry): the data handed to the reward check.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    private final String customData;

    private ServerSideVerificationOptions(Builder b) {
        this.customData = b.customData;
    }

    public String getCustomData() {
        return customData;
    }

    public static class Builder {
        private String customData;

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
