package com.a3733.gamebox.util;

/**
 * Result of a comment's long-press action list. pos is the action: 0 copy, 1 delete. which is the
 * outcome: for delete, 1 when the server removed the comment and 0 when it did not.
 */
public interface OnCommentActionListener {

    int ACTION_COPY = 0;
    int ACTION_DELETE = 1;

    void onAction(int pos, int which);
}
