/*
 * When the GM button is clicked, opens the loaded game's GM page in WebViewActivity, titled with
 * the game's name.
 */
package com.a3733.gamebox.ui.game;

import android.text.TextUtils;

import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

/**
 * GM button of GameDetailActivity: opens the game's GM page.
 */
class GmUrlClickHandler implements Consumer<Object> {

    final GameDetailActivity activity;

    GmUrlClickHandler(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Does nothing until the detail has loaded a game, or when that game has no GM URL.
        if (activity.game == null || TextUtils.isEmpty(activity.game.getGmUrl())) {
            return;
        }
        WebViewActivity.start(activity, activity.game.getTitle(), activity.game.getGmUrl());
    }
}
