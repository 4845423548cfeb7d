package com.a3733.gamebox.download;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.PackageUtils;


class UcChoiceClickListener implements DialogInterface.OnClickListener {

    final DownloadButton owner;

    UcChoiceClickListener(DownloadButton owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item 0 hands the download to the UC browser (com.UCMobile) when it is installed and
        // otherwise falls back to the regular flow. Any other item runs the regular flow.
        if (which == 0) {
            if (PackageUtils.isInstalled(owner.activity, DownloadManager.UC_PACKAGE)) {
                DownloadManager.startUcDownload(owner.activity, owner.game);
            } else {
                owner.onDownloadClick();
            }
        } else {
            owner.onDownloadClick();
        }
    }
}
