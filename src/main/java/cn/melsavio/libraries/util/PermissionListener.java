package cn.melsavio.libraries.util;

/**
 * Result of a runtime permission request made through the base activity or fragment.
 */
public interface PermissionListener {

    void onGranted();

    /**
     * @param all true when every requested permission was refused, false when only some were
     */
    void onDenied(boolean all);
}
