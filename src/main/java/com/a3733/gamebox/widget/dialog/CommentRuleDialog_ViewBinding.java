/*
 * Binds and clears the confirm view of CommentRuleDialog. The lookup throws if the id is missing
 * or is not a TextView, and unbind throws if it is called again after target is cleared.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CommentRuleDialog_ViewBinding implements Unbinder {
  private CommentRuleDialog target;

  @UiThread
  public CommentRuleDialog_ViewBinding(CommentRuleDialog target, View source) {
    this.target = target;

    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvConfirm = null;
  }
}
