package com.a3733.gamebox.util;

import android.app.Activity;

import com.a3733.gamebox.bean.cy.BeanComment;

/**
 * Long-press menu of a comment, reported as (menu item, outcome); same actions as
 * CommentActionHelper.
 */
public class CommentMenuHelper {

    public static void showMenu(Activity activity, BeanComment comment, final OnCommentMenuListener listener) {
        CommentActionHelper.showActions(activity, comment, new OnCommentActionListener() {
            @Override
            public void onAction(int pos, int which) {
                if (listener != null) listener.onMenuItemClick(pos, which);
            }
        });
    }
}
