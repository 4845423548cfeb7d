/*
 * Dialog click handler that removes every download through the shared controller, then has the
 * owning download fragment reload so its list shows the cleared state.
 */
package com.a3733.gamebox.ui.manage;

import android.content.DialogInterface;

import com.a3733.gamebox.download.DownloadController;

class DeleteAllListener implements DialogInterface.OnClickListener {

    final DownloadFragment fragment;

    DeleteAllListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadController.getInstance().removeAll();
        fragment.onRefresh();
    }
}
