/*
 * Long-press handler for one comment row that opens the comment menu with the layout's activity
 * and this comment, returning true so the long press is consumed and no click follows. The menu
 * callback is given this listener, so it can reach the image and view held here.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.util.CommentMenuUtil;

class CommentLongClickListener implements View.OnLongClickListener {
    final GameCommentsLayout layout;
    final BeanComment comment;
    final ImageView imageView;
    final View view;

    CommentLongClickListener(GameCommentsLayout layout, BeanComment comment, ImageView imageView, View view) {
        this.layout = layout;
        this.comment = comment;
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        CommentMenuUtil.show(layout.activity, comment, new CommentActionCallback(this));
        return true;
    }
}
