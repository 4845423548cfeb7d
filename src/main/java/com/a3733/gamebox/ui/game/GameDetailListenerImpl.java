package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.listener.GameDetailListener;

/**
 * Lets other parts of the detail screen report a changed favorite state to GameDetailActivity.
 */
class GameDetailListenerImpl implements GameDetailListener {

    final GameDetailActivity activity;

    GameDetailListenerImpl(GameDetailActivity activity) {
        this.activity = activity;
    }

    public void onFavoriteChanged(boolean favorite) {
        if (activity.game == null) {
            return;
        }
        activity.game.setFavorite(favorite);
        activity.btnFavorite.setSelected(favorite);
        activity.tvCollection.setText(favorite ? "已收藏" : "收藏");
    }
}
