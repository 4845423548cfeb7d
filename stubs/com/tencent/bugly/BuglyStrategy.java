// Stand-in for Tencent Bugly's com.tencent.bugly.BuglyStrategy (crash-report SDK, not served by any
// Maven registry). Holds the settings only.
package com.tencent.bugly;

public class BuglyStrategy {

    private String appChannel;
    private String appVersion;

    public synchronized String getAppChannel() {
        return appChannel;
    }

    public synchronized BuglyStrategy setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public synchronized String getAppVersion() {
        return appVersion;
    }

    public synchronized BuglyStrategy setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }
}
