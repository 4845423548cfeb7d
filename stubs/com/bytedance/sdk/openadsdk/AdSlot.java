// Stand-in for Pangle (ByteDance ads SDK) com.bytedance.sdk.openadsdk.AdSlot (not served by any Maven
// registry): the description of one ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private final String codeId;
    private final String mediaExtra;

    private AdSlot(Builder b) {
        this.codeId = b.codeId;
        this.mediaExtra = b.mediaExtra;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public static class Builder {
        private String codeId;
        private String mediaExtra;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
