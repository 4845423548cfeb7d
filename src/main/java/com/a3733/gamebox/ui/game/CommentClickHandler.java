package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

/**
 * Comment button of GameDetailActivity: switches to the comment tab once the tabs exist.
 */
class CommentClickHandler implements Consumer<Object> {

    final GameDetailActivity activity;

    CommentClickHandler(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.showCommentTab();
    }
}
