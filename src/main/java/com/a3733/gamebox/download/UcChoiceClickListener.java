package com.a3733.gamebox.download;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.manager.DownloadManager;

class UcChoiceClickListener implements DialogInterface.OnClickListener {

    final DownloadButton owner;

    UcChoiceClickListener(DownloadButton owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item 0 uses com.UCMobile when that package is installed and otherwise falls back to
        // DownloadManager.startDownload. Any other item runs the regular flow.
        if (which == 0) {
            if (PackageUtils.isInstalled(owner.activity, "com.UCMobile")) {
                DownloadManager.startUcDownload(owner.game);
            } else {
                DownloadManager.startDownload(owner.activity);
            }
        } else {
            owner.onDownloadClick();
        }
    }
}
