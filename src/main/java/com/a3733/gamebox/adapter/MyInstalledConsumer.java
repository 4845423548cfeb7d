/*
 * Replaces the profile page's installed-package list with each list it receives, then redraws
 * every row.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 我的界面已安装游戏列表
 */
class MyInstalledConsumer implements Consumer<List<PackageInfo>> {

    final MyInstalledAdapter adapter;

    MyInstalledConsumer(MyInstalledAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(List<PackageInfo> list) throws Exception {
        // The list is cleared before adding, so a later emission replaces the earlier list instead
        // of extending it.
        adapter.packages.clear();
        adapter.packages.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
