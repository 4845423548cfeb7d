/*
 * Applies package verification events for the button's game to its label. Status 1 shows "验证中" and
 * disables taps; status 2 shows "安装" and enables them again; any other status changes nothing.
 * Events for other packages, compared case-insensitively, are ignored. onDetachedFromWindow
 * re-enables the button in case no status 2 event arrives.
 */
package com.a3733.gamebox.download;

import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class PackageStatusConsumer implements Consumer<PackageVerifyEvent> {

    final DownloadButton button;

    PackageStatusConsumer(DownloadButton button) {
        this.button = button;
    }

    public void onPackageStatus(@NonNull PackageVerifyEvent event) {
        if (button.game == null ||
                TextUtils.isEmpty(button.game.getPackageName())) return;
        if (!button.game.getPackageName().equalsIgnoreCase(event.getPackageName())) return;

        switch (event.getStatus()) {
            case 1:
                button.statusText.setText("验证中");
                button.setEnabled(false);
                break;
            case 2:
                button.statusText.setText("安装");
                button.setEnabled(true);
                break;
            case 0:
            default:
                break;
        }
    }

    @Override
    public void accept(@NonNull PackageVerifyEvent event) {
        onPackageStatus(event);
    }
}
