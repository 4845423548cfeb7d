/*
 * Handles favorite clicks on GameDetailActivity. Clicks are ignored until a game is loaded. A
 * logged-out user is sent to login for a result, and only a logged-in user reaches toggleFavorite.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * Favorite button of GameDetailActivity: toggles the favorite, asking to log in first.
 */
class FavoriteClickHandler implements Consumer<Object> {

    final GameDetailActivity activity;

    FavoriteClickHandler(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // GameDetailCallback sets game on success; before that, nothing happens.
        if (activity.game == null) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }
        activity.toggleFavorite();
    }
}
