/*
 * Binds and clears the single button field of GetQQTipDialog. The lookup throws if the id is
 * missing or is not a TextView, and unbind throws on a second call because target is nulled.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GetQQTipDialog_ViewBinding implements Unbinder {
  private GetQQTipDialog target;

  @UiThread
  public GetQQTipDialog_ViewBinding(GetQQTipDialog target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetQQTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
  }
}
