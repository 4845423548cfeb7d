/*
 * Holder for an app's package name, integer version code and version name. All three are set only
 * through the constructor and read through getters.
 */
package cn.melsavio.libraries.util;

/**
 * An installed app's package name and version.
 */
public class AppInfo {

    private String packageName;
    private int versionCode;
    private String versionName;

    public AppInfo(String packageName, int versionCode, String versionName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
