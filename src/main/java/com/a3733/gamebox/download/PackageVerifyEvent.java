package com.a3733.gamebox.download;

/**
 * Posted on the EventBus while a downloaded package is checked before installing. Status 1: being
 * verified; 2: verified, ready to install; 0: nothing going on.
 */
public class PackageVerifyEvent {

    public static final int STATUS_NONE = 0;
    public static final int STATUS_VERIFYING = 1;
    public static final int STATUS_VERIFIED = 2;

    private final String packageName;
    private final int status;

    public PackageVerifyEvent(String packageName, int status) {
        this.packageName = packageName;
        this.status = status;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStatus() {
        return status;
    }
}
