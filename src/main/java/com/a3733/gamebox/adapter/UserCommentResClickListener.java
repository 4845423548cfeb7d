package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;

/**
 * Tap on the resource card under a comment: opens the game, news or dynamic it was left on.
 */
class UserCommentResClickListener implements View.OnClickListener {
    final UserCommentAdapter$ViewHolder holder;
    final BeanComment comment;

    UserCommentResClickListener(UserCommentAdapter$ViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        holder.adapter.openCommentSource(comment);
    }
}
