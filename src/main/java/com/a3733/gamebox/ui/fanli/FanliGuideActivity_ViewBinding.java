/*
 * Looks up the required layoutContainer view in the source view and assigns it to the activity
 * field. unbind clears that field and its own target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.a3733.gamebox.ui.fanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class FanliGuideActivity_ViewBinding implements Unbinder {
  private FanliGuideActivity target;

  @UiThread
  public FanliGuideActivity_ViewBinding(FanliGuideActivity target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanliGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
  }
}
