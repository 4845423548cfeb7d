package com.a3733.gamebox.ui.game;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.download.DownloadInfoListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * Follows the game's download on GameDetailActivity: the UC button goes once a download exists,
 * and a finished GM game (class 43) switches to its GM button.
 */
class DownloadExternalListener implements DownloadInfoListener {

    final GameDetailActivity activity;

    DownloadExternalListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfoChanged(DownloadTask task) {
        if (task == null || activity.game == null) {
            return;
        }
        activity.btnUcDownload.setVisibility(View.GONE);
        if (task.getState() == 5 && "43".equals(activity.game.getClassid())
                && !TextUtils.isEmpty(activity.game.getGmUrl())) {
            activity.btnGmUrl.setVisibility(View.VISIBLE);
            activity.downloadButton.setMode(2);
        }
    }
}
