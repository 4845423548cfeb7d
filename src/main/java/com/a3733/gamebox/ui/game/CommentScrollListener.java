/*
 * Watches scrolling of the comment list while the fragment is shown, hides the activity's comment
 * button and reschedules the fragment's refreshTask on its handler. Each scroll event cancels and
 * reposts refreshTask, so it runs 500 ms after the last event, unless the rating row is at the
 * top.
 */
package com.a3733.gamebox.ui.game;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CommentScrollListener extends RecyclerView.OnScrollListener {

    final GameDetailCommentFragment commentFragment;

    CommentScrollListener(GameDetailCommentFragment commentFragment) {
        this.commentFragment = commentFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (commentFragment.isShown()) {
            // Probes the child at the horizontal middle of the top edge to find which row is at
            // the top of the list.
            View view = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 0.0F);
            Object tag = view == null ? null : view.getTag();
            if (tag != null && "ratting_tag".equals(tag.toString())) {
                if (commentFragment.activity != null)
                    commentFragment.activity.setShowFabComment(false);

                // With the row tagged "ratting_tag" at the top, any pending refreshTask is
                // cancelled and none is scheduled.
                commentFragment.handler.removeCallbacks(commentFragment.refreshTask);
            } else {
                if (commentFragment.activity != null)
                    commentFragment.activity.setShowFabComment(false);

                commentFragment.needsRefresh = false;
                // Removing before posting keeps at most one refreshTask pending.
                commentFragment.handler.removeCallbacks(commentFragment.refreshTask);
                commentFragment.handler.postDelayed(commentFragment.refreshTask, 500);
            }
        }
    }
}
