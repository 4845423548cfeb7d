package com.a3733.gamebox.ui.game;

/**
 * Reloads the comment tab: at once while it is shown, otherwise the next time it is shown.
 */
class CommentRefreshTask implements Runnable {

    final GameDetailCommentFragment fragment;

    CommentRefreshTask(GameDetailCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isShown()) {
            fragment.needsRefresh = false;
            fragment.onRefresh();
        } else {
            fragment.needsRefresh = true;
        }
    }
}
