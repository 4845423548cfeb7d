package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;
import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Tap on an installed app: in batch-uninstall mode it toggles the row's check box, otherwise it
 * opens the game detail found by the app's package (title, package name and size are passed on).
 */
class ItemClickListener2 implements View.OnClickListener {
    final InstalledAdapter adapter;
    final CharSequence label;
    final PackageInfo packageInfo;
    final String size;
    final InstalledAdapter$ViewHolder holder;
    final int position;

    ItemClickListener2(InstalledAdapter adapter, CharSequence label, PackageInfo packageInfo, String size,
                       InstalledAdapter$ViewHolder holder, int position) {
        this.adapter = adapter;
        this.label = label;
        this.packageInfo = packageInfo;
        this.size = size;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isLong) {
            adapter.toggleItemChecked(holder, position);
            return;
        }
        BeanGame game = new BeanGame();
        game.setTitle(String.valueOf(label));
        game.setPackageName(packageInfo.packageName);
        game.setSizeA(size);
        GameDetailActivity.start(adapter.activity, game, holder.ivGameIcon);
    }
}
