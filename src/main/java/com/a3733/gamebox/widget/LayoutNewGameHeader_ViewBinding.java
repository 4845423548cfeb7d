/*
 * Fills the back button and tab layout fields of a LayoutNewGameHeader by id from the source view.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type. unbind nulls
 * both fields and clears the target, so a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class LayoutNewGameHeader_ViewBinding implements Unbinder {
  private LayoutNewGameHeader target;

  @UiThread
  public LayoutNewGameHeader_ViewBinding(LayoutNewGameHeader target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LayoutNewGameHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tabLayout = null;
  }
}
