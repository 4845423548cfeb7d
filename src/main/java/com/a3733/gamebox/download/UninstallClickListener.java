/*
 * Positive button of the signature-failure dialog; it asks PackageUtils to uninstall the game's
 * package. If the package is removed, the button's package broadcast receiver refreshes it.
 */
package com.a3733.gamebox.download;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.PackageUtils;

class UninstallClickListener implements DialogInterface.OnClickListener {

    final DownloadButton button;

    UninstallClickListener(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PackageUtils.uninstall(button.activity, button.game.getPackageName());
    }
}
