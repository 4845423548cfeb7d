/*
 * Opens the game detail screen for an installed package. It builds a new game object from the
 * label, package name and size string captured when the listener was created.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;
import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * 打开游戏详情
 */
class InstalledGameClickListener implements View.OnClickListener {

    private final CharSequence title;
    private final PackageInfo info;
    private final String size;
    final InstalledAdapter adapter;

    InstalledGameClickListener(InstalledAdapter adapter, CharSequence title, PackageInfo info, String size) {
        this.adapter = adapter;
        this.title = title;
        this.info = info;
        this.size = size;
    }

    @Override
    public void onClick(View view) {
        // No id is set on this game, only the title, the package name and the size.
        BeanGame game = new BeanGame();
        // String.valueOf turns a null label into the text "null" instead of throwing.
        game.setTitle(String.valueOf(title));
        game.setPackageName(info.packageName);
        game.setSizeA(size);
        GameDetailActivity.start(adapter.activity, game);
    }
}
