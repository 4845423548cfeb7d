/*
 * Launches the installed app for a row's package from the adapter's activity.
 */
package com.a3733.gamebox.adapter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

/**
 * 启动游戏
 */
class LaunchAppClickListener implements View.OnClickListener {

    private PackageInfo info;

    final MyInstalledAdapter adapter;

    LaunchAppClickListener(MyInstalledAdapter adapter, PackageInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // For a package with no launch entry, getLaunchIntentForPackage returns null. The
        // resulting NullPointerException, like any failure to start, is caught and only logged, so
        // the tap does nothing.
        try {
            Intent intent = adapter.activity.getPackageManager().getLaunchIntentForPackage(info.packageName);
            // NEW_TASK starts the launched app in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
