/*
 * Clicking the rules link in a comment row opens the comment-rules page in the in-app web view,
 * under a fixed title, using the row's adapter activity.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.ui.etc.WebViewActivity;

class CommentRuleClickListener implements View.OnClickListener {

    final CommentIndentAdapter$ViewHolder holder;

    CommentRuleClickListener(CommentIndentAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(holder.adapter.activity, "评论规范", ApiUrls.commentRuleUrl());
    }
}
