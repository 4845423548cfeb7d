/*
 * Sends detail-screen events to GameDetailActivity. A CommentCountEvent updates the comment tab
 * with its count, a CommentsEvent switches to the comment tab only when showComments is true, and
 * other GameDetailEvent types are ignored.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

/**
 * Applies GameDetailEvents to GameDetailActivity: the comment count and switching to the comments.
 */
class GameDetailEventConsumer implements Consumer<GameDetailEvent> {

    final GameDetailActivity activity;

    GameDetailEventConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(GameDetailEvent event) {
        if (event instanceof CommentCountEvent) {
            activity.updateCommentTab(((CommentCountEvent) event).count);
        } else if (event instanceof CommentsEvent) {
            if (((CommentsEvent) event).showComments) {
                activity.showCommentTab();
            }
        }
    }
}
