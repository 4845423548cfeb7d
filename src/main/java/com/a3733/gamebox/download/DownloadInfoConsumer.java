/*
 * Keeps the EventBus DownloadTask events that belong to the button's game and applies them to the
 * button. State 3 updates are dropped while the host BasicActivity reports dragging, so the label
 * stays as it was until a later event. State 7 with an exact package match resets the button to
 * idle. Otherwise a case-insensitive match refreshes from the event's task, and events for other
 * packages, or for a game with no package name, change nothing.
 */
package com.a3733.gamebox.download;

import android.text.TextUtils;

import cn.melsavio.libraries.util.LogUtil;

import com.a3733.gamebox.okserver.download.DownloadTask;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class DownloadInfoConsumer implements Consumer<DownloadTask> {
    final DownloadButton button;

    DownloadInfoConsumer(DownloadButton button) {
        this.button = button;
    }

    public void onDownloadInfoUpdate(@NonNull DownloadTask info) {
        if (info == null || button.game == null) return;

        int infoState = info.getState();
        if (infoState == 3
                && button.basicActivity != null
                && button.basicActivity.isDragging()) return;

        String infoPackageName = info.getPackageName();
        String packageName = button.game.getPackageName();
        LogUtil.i(DownloadButton.TAG, "infoState -> " + infoState + ", infoPackageName -> " + infoPackageName + ", packageName -> " + packageName);
        if (infoState == 7 && infoPackageName.equals(packageName)) {
            button.showIdleState();
        } else if (!TextUtils.isEmpty(packageName) && packageName.equalsIgnoreCase(infoPackageName)) {
            button.refreshState(info);
        }
    }

    @Override
    public void accept(@NonNull DownloadTask info) {
        onDownloadInfoUpdate(info);
    }
}
