/*
 * Opens the report web page for the original comment on the replies screen, passing a fixed
 * classId of 103 and the comment's id; it builds the same parameters as
 * CommentReportClickListener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

class OriginReportClickListener implements View.OnClickListener {

    final CommentRepliesAdapter$OriginViewHolder holder;
    final BeanComment comment;

    OriginReportClickListener(CommentRepliesAdapter$OriginViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // A fresh map is built on each click.
        Map<String, String> param = new HashMap<>();
        param.put("classId", String.valueOf(103));
        param.put("commentId", comment.getCommentId());
        WebViewActivity.start(holder.adapter.activity, "评论举报", ApiUrls.reportUrl(), param);
    }
}
