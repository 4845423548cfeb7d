/*
 * Replaces the installed-games adapter's package list with each list it receives, then redraws
 * every row.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 已安装游戏列表
 */
class InstalledListConsumer implements Consumer<List<PackageInfo>> {

    final InstalledAdapter adapter;

    InstalledListConsumer(InstalledAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(List<PackageInfo> list) throws Exception {
        // The list is cleared before adding, so a second emission replaces the first instead of
        // being appended to it.
        adapter.installedPackages.clear();
        adapter.installedPackages.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
