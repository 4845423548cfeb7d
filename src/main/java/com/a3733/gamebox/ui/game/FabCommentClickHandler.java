package com.a3733.gamebox.ui.game;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * Floating comment button: asks the comment tab to open the editor; logging in comes first.
 */
class FabCommentClickHandler implements Consumer<Object> {

    final GameDetailActivity activity;

    FabCommentClickHandler(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }
        // Handled by the comment tab's CommentEventConsumer while it is shown.
        EventBus.getInstance().post("post_comment");
    }
}
