package cn.melsavio.libraries.util;

/**
 * onResult(true) on grant. onDenied on refusal, the deny button or a dialog cancel.
 */
public interface PermissionCallback {
    void onResult(boolean isGrant);
    void onDenied();

    /**
     * The system refused without asking, or the user chose "don't ask again": only the app's
     * settings page can grant it now. Treated as a plain refusal unless overridden.
     */
    default void onDeniedForever() {
        onDenied();
    }
}
