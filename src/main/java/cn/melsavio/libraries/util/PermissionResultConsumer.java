package cn.melsavio.libraries.util;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Maps the combined grant result: true goes to onResult(true); false goes to onDeniedForever when
 * a refused permission may no longer be asked for (the system offers no rationale any more), else
 * to onDenied.
 */
final class PermissionResultConsumer implements Consumer<Boolean> {
    final Activity activity;
    final String[] permissions;
    final PermissionCallback callback;

    PermissionResultConsumer(Activity activity, String[] permissions, PermissionCallback callback) {
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public void accept(@NonNull Boolean aBoolean) {
        if (aBoolean) {
            callback.onResult(true);
        } else if (isDeniedForever()) {
            callback.onDeniedForever();
        } else {
            callback.onDenied();
        }
    }

    private boolean isDeniedForever() {
        for (String permission : permissions) {
            if (!PermissionUtils.hasPermission(activity, permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
