/*
 * Reacts to string events for a game's comment tab: "post_comment" opens the comment composer for
 * the game with the user's own rating filled in, "order_comment" reloads the list, and any other
 * string is ignored.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CommentEventConsumer implements Consumer<String> {

    final GameDetailCommentFragment commentFragment;

    CommentEventConsumer(GameDetailCommentFragment commentFragment) {
        this.commentFragment = commentFragment;
    }

    @Override
    public void accept(@NonNull String data) {
        if ("post_comment".equals(data)) {
            // While no rating has been loaded (rating is still null, as CommentListCallback sets
            // it), 0 is passed as the user's rating.
            PostCommentActivity.start(commentFragment.mActivity, commentFragment.game.getId(), commentFragment.game.getPackageName(),
                    commentFragment.rating == null ? 0 : commentFragment.rating.getMyRating());
        } else if ("order_comment".equals(data)) {
            commentFragment.onRefresh();
        }
    }
}
