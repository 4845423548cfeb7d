package cn.melsavio.libraries.util;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Maps the combined grant result: true goes to onResult(true) and false to onDenied.
 */
final class PermissionResultConsumer implements Consumer<Boolean> {
    final PermissionCallback callback;

    PermissionResultConsumer(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(@NonNull Boolean aBoolean) {
        if(aBoolean) {
            callback.onResult(true);
        } else {
            callback.onDenied();
        }
    }
}
