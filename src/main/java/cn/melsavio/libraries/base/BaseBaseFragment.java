/*
 * A base fragment that keeps references to itself and its host activity, captured in onCreate. It
 * routes permission results for request code 777 to one listener, with the same granted,
 * all-denied and partly-denied split as BaseBaseActivity.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import cn.melsavio.libraries.LibraryConfig;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;

import java.util.Arrays;

public abstract class BaseBaseFragment extends Fragment {
    /**
     * Uses the runtime subclass's simple name, so logs name the concrete fragment.
     */
    protected final String tag = getClass().getSimpleName();
    protected Fragment fragment;
    public Activity activity;
    private PermissionListener permissionListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = this;
        // Captured once in onCreate; the field keeps that activity and is not refreshed on later
        // attach or detach.
        activity = getActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (LibraryConfig.isDebug()) {
            Log.d(tag, "requestCode -> " + requestCode + ", permissions -> " + Arrays.toString(permissions) + ", grantResults -> " + Arrays.toString(grantResults));
        }
        // Results with any other request code go only to the super call and never reach the
        // listener.
        switch (requestCode) {
            case 777: // 为请求权限设定的状码
                // Zero denied of a non-empty result calls onGranted(), all denied or an empty
                // result calls onDenied(true), and a partial denial calls onDenied(false).
                int result = PermissionUtils.countDenied(grantResults);
                if (result == 0 && grantResults.length > 0) { // 成功
                    if (permissionListener != null)
                        permissionListener.onGranted();
                } else if (result == grantResults.length) { // 失败
                    if (permissionListener != null)
                        permissionListener.onDenied(true);
                } else { // 部分失败
                    if (permissionListener != null)
                        permissionListener.onDenied(false);
                }
                break;
        }
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and null silences the callbacks.
     */
    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }
}
