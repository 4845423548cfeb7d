/*
 * Shows the comment-rules dialog over the adapter's activity when the view is clicked; a new
 * dialog is built on every click.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.widget.dialog.CommentRuleDialog;

class CommentRuleDialogListener implements View.OnClickListener {

    final CommentIndentAdapter$ViewHolder holder;

    CommentRuleDialogListener(CommentIndentAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        new CommentRuleDialog(holder.adapter.activity).show();
    }
}
