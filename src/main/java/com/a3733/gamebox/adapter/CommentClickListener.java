package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import com.a3733.gamebox.bean.cyan.CyAttachment;
import com.a3733.gamebox.bean.cyan.CyComment;

import java.util.List;

/**
 * One listener for a comment row of CommentAdapter: the praise button praises the comment, the
 * attachment image opens in the photo viewer, and a tap on the row opens the commenter's replies
 * floor (the comment's child list) expanded.
 */
class CommentClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final CyComment comment;
    final CommentAdapter.ViewHolder holder;

    CommentClickListener(CommentAdapter adapter, CyComment comment, CommentAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isFastClick()) {
            return;
        }
        if (v == holder.btnPraise) {
            adapter.praise(comment, holder);
        } else if (v == holder.imageView) {
            List<CyAttachment> attachments = comment.getAttachments();
            if (attachments != null && !attachments.isEmpty()) {
                PhotoViewerActivity.start(adapter.activity, holder.imageView, attachments.get(0).getUrl());
            }
        } else {
            holder.fvCommentChild.setVisibility(holder.fvCommentChild.getVisibility() == View.VISIBLE
                    ? View.GONE : View.VISIBLE);
        }
    }
}
