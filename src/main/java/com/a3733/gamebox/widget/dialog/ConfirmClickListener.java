/*
 * Dismisses the comment-rule dialog when its confirm button is tapped, with no callback or other
 * state change.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Confirm of the comment-rule dialog.
 */
class ConfirmClickListener implements View.OnClickListener {

    final CommentRuleDialog dialog;

    ConfirmClickListener(CommentRuleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
