package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.ui.user.PostCommentActivity;

/**
 * Tap on the score of the rating card: opens the editor to rate the game, starting from the
 * current average score.
 */
class OpenRatingListener implements Consumer<Object> {
    final CommentIndentAdapter$RatingViewHolder holder;

    OpenRatingListener(CommentIndentAdapter$RatingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        CommentIndentAdapter adapter = holder.adapter;
        String pkgName = adapter.game == null ? null : adapter.game.getPackageName();
        int userRating = adapter.rating == null ? 0 : Math.round(adapter.rating.getRating());
        PostCommentActivity.start(adapter.activity, adapter.sourceId, pkgName, userRating);
    }
}
