/*
 * Opens the report page in a web view for one reply, sending the reply's comment id and a class id
 * as parameters.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the report page for a reply.
 */
class ReplyReportClickListener implements View.OnClickListener {
    final CommentRepliesAdapter$ReplyViewHolder holder;
    final BeanComment comment;

    ReplyReportClickListener(CommentRepliesAdapter$ReplyViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        Map<String, String> param = new HashMap<>();
        // Replies are reported with class id 103, while SquareCommentClickConsumer passes 102 for
        // square comments.
        param.put("classId", String.valueOf(103));
        param.put("commentId", comment.getCommentId());
        WebViewActivity.start(holder.adapter.activity, "评论举报", ApiUrls.reportUrl(), param);
    }
}
