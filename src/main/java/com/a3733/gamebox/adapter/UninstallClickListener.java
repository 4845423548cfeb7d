/*
 * Starts uninstalling a row's package through PackageUtils and records an "uninstall" analytics
 * event.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;
import android.view.View;

import com.a3733.gamebox.helper.AnalyticsManager;

import cn.melsavio.libraries.util.PackageUtils;

/**
 * 卸载游戏
 */
class UninstallClickListener implements View.OnClickListener {

    private final PackageInfo info;
    final InstalledAdapter adapter;

    UninstallClickListener(InstalledAdapter adapter, PackageInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The event is recorded right after the uninstall request, whether or not the user goes on
        // to finish the uninstall.
        PackageUtils.uninstallApp(adapter.activity, info.packageName);
        AnalyticsManager.getInstance().onEvent(adapter.activity, "uninstall");
    }
}
