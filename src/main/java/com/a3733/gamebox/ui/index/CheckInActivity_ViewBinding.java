/*
 * Binds CheckInActivity's bgLine field to the bg_line view found in source and clears it on
 * unbind. A second unbind throws.
 */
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

    target.bgLine = Utils.findRequiredView(source, R.id.bg_line, "field 'bgLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInActivity target = this.target;
    // A null target here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgLine = null;
  }
}
