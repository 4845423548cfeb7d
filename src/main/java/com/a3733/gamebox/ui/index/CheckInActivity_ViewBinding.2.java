package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no R.id.bgLine.
    target.bgLine = Utils.findRequiredView(source, R.id.bgLine, "field 'bgLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of running twice.
    this.target = null;

    target.bgLine = null;
  }
}
