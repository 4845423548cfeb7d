/*
 * Binds UserHomePageActivity's rvContainer field to the R.id.rvContainer view and throws if the
 * layout lacks it. unbind clears the field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserHomePageActivity_ViewBinding implements Unbinder {
  private UserHomePageActivity target;

  @UiThread
  public UserHomePageActivity_ViewBinding(UserHomePageActivity target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
  }
}
