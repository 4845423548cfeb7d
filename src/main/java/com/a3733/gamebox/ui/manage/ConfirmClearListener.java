/*
 * Click handler for the delete-all confirmation: it clears every download in DownloadManager, then
 * calls the fragment's onRefresh so the emptied list is redrawn.
 */
package com.a3733.gamebox.ui.manage;

import android.content.DialogInterface;

import com.a3733.gamebox.download.DownloadManager;

class ConfirmClearListener implements DialogInterface.OnClickListener {
    final DownloadFragment fragment;

    ConfirmClearListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadManager.getInstance().clearAll();
        fragment.onRefresh();
    }
}
