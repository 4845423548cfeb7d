package com.a3733.gamebox.util;

import android.app.Activity;

import com.a3733.gamebox.bean.cy.BeanComment;

/**
 * Shows a comment's long-press actions; see CommentActionHelper.
 */
public class CommentMenuUtil {

    public static void show(Activity activity, BeanComment comment, OnCommentActionListener listener) {
        CommentActionHelper.showActions(activity, comment, listener);
    }
}
