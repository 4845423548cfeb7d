package cn.melsavio.libraries.util;

/**
 * An installed game sent to the server's update check: package name and version.
 */
public class InstalledPackage extends AppInfo {

    public InstalledPackage(String packageName, int versionCode, String versionName) {
        super(packageName, versionCode, versionName);
    }
}
