/*
 * Binds the social fragment's tab layout by id when the view is created and clears that field on
 * unbind. The target is nulled first, so a second unbind throws IllegalStateException instead of
 * clearing twice.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainSocialFragment_ViewBinding implements Unbinder {
  private MainSocialFragment target;

  @UiThread
  public MainSocialFragment_ViewBinding(MainSocialFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks R.id.tabLayout or that view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSocialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
