package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;

import io.reactivex.functions.Consumer;

/**
 * A comment in the game's comment card: opens the comment with its replies.
 */
class CommentClickConsumer implements Consumer<Object> {

    final GameCommentsLayout layout;
    final BeanComment comment;

    CommentClickConsumer(GameCommentsLayout layout, BeanComment comment) {
        this.layout = layout;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) {
        CommentRepliesActivity.start(layout.activity, comment);
    }
}
