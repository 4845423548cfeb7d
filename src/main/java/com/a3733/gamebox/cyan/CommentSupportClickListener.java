/*
 * Consumer for support-count clicks, subscribed by bindComment with a 500 ms throttle. For a
 * non-local comment it hands off to CommentRenderer.supportComment, which shows a progress dialog
 * and sends the request.
 */
package com.a3733.gamebox.cyan;

import android.app.Activity;
import android.widget.TextView;

import com.a3733.gamebox.bean.cy.BeanComment;

import io.reactivex.functions.Consumer;

final class CommentSupportClickListener implements Consumer<Object> {
    final BeanComment comment;
    final Activity activity;
    final TextView supportCountTv;

    CommentSupportClickListener(BeanComment comment, Activity activity, TextView supportCountTv) {
        this.comment = comment;
        this.activity = activity;
        this.supportCountTv = supportCountTv;
    }

    @Override
    public void accept(Object o) {
        if (comment.isLocal()) {
            return;
        }
        CommentRenderer.supportComment(activity, comment, supportCountTv);
    }
}
