/*
 * Butter Knife binder for CommentRepliesActivity that fills only btnReplyComment. Its click
 * handling is wired separately in the activity. unbind nulls the field and throws if it is called
 * a second time.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CommentRepliesActivity_ViewBinding implements Unbinder {
  private CommentRepliesActivity target;

  @UiThread
  public CommentRepliesActivity_ViewBinding(CommentRepliesActivity target, View source) {
    this.target = target;

    target.btnReplyComment = Utils.findRequiredViewAsType(source, R.id.btnReplyComment, "field 'btnReplyComment'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommentRepliesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReplyComment = null;
  }
}
