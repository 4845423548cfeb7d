/*
 * Makes reply text clickable. A tap logs and opens CommentRepliesActivity for the child view's
 * parent comment, not the single reply. The empty updateDrawState keeps the row's text color and
 * adds no underline.
 */
package com.a3733.gamebox.widget.floorview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.melsavio.libraries.util.LogUtil;

import com.a3733.gamebox.ui.user.CommentRepliesActivity;

class ReplyContentSpan extends ClickableSpan {
    final IndentChildView childView;

    ReplyContentSpan(IndentChildView childView) {
        this.childView = childView;
    }

    @Override
    public void onClick(View widget) {
        LogUtil.debug(IndentChildView.TAG, "getSpannableContent -> onClick");
        CommentRepliesActivity.start(childView.activity, childView.comment);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
    }

}
