package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Butter Knife binding for TradeSoldOutDialog. It fills the dialog's cancel and confirm fields
 * from the inflated layout and clears them on unbind.
 */
public class TradeSoldOutDialog_ViewBinding implements Unbinder {
  private TradeSoldOutDialog target;

  @UiThread
  public TradeSoldOutDialog_ViewBinding(TradeSoldOutDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The lookup throws IllegalStateException if the id is missing or the view is not a TextView.
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeSoldOutDialog target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the layout's views.
    target.tvCancel = null;
    target.tvSure = null;
  }
}
