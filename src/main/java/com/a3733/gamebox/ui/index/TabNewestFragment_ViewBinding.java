/*
 * Looks up the add-date text and its enclosing layout in source and stores them in a
 * TabNewestFragment. unbind nulls both fields and may run only once.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabNewestFragment_ViewBinding implements Unbinder {
  private TabNewestFragment target;

  @UiThread
  public TabNewestFragment_ViewBinding(TabNewestFragment target, View source) {
    this.target = target;

    // tvAddDate must be a TextView, while layoutAddDate is taken as a plain View with no type
    // check.
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tv_add_date, "field 'tvAddDate'", TextView.class);
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layout_add_date, "field 'layoutAddDate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabNewestFragment target = this.target;
    // Reaching this with a null target means the bindings were already cleared, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddDate = null;
    target.layoutAddDate = null;
  }
}
