package com.a3733.gamebox.ui.game;

import android.text.TextUtils;

import cn.sharesdk.MobUtils;
import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.bean.BeanGame;

import io.reactivex.functions.Consumer;

/**
 * Share button of GameDetailActivity: shares the game's page, like the share menu item.
 */
class ShareClickHandler implements Consumer<Object> {

    final GameDetailActivity activity;

    ShareClickHandler(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        BeanGame game = activity.game;
        if (game == null || TextUtils.isEmpty(game.getShareUrl())) {
            return;
        }
        ShareInfo info = new ShareInfo();
        info.setIcon(game.getTitlepic());
        String shareTitle = game.getShareTitle();
        info.setTitle(TextUtils.isEmpty(shareTitle) ? game.getTitle() : shareTitle);
        info.setText(game.getYxftitle());
        info.setUrl(game.getShareUrl());
        MobUtils.showShare(activity, info);
    }
}
