// Stand-in for Sohu Changyan com.sohu.cyan.android.sdk.api.CyanSdk (comment service SDK, not served by
// any Maven registry). The app talks to the comment service through its own API classes; only the
// action type constants are used from the SDK.
package com.sohu.cyan.android.sdk.api;

public class CyanSdk {

    public enum CommentActionType {
        DING("ding"),
        CAI("cai");

        private final String value;

        CommentActionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
