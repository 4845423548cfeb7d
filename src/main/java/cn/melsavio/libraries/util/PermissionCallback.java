package cn.melsavio.libraries.util;

/**
 * onResult(true) on grant. onDenied on refusal, the deny button or a dialog cancel.
 */
public interface PermissionCallback {
    void onResult(boolean isGrant);
    void onDenied();
}
