package com.a3733.gamebox.ui.user;

import io.reactivex.functions.Consumer;

/**
 * "Reply" bar of the comment detail: opens the editor replying to the shown comment (login first
 * when logged out).
 */
class ReplyClickConsumer implements Consumer<Object> {

    final CommentRepliesActivity activity;

    ReplyClickConsumer(CommentRepliesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        PostCommentActivity.start(activity, activity.comment);
    }
}
