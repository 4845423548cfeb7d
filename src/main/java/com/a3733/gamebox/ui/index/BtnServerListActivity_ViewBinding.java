/*
 * Attaches the tabLayout and viewPager fields of BtnServerListActivity to their views when built,
 * and sets them back to null on unbind. Either view missing, or of the wrong type, fails the
 * binding. Calling unbind twice throws.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BtnServerListActivity_ViewBinding implements Unbinder {
  private BtnServerListActivity target;

  @UiThread
  public BtnServerListActivity_ViewBinding(BtnServerListActivity target) {
    // Defaults the source to the window's decor view, which needs the activity's content view in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BtnServerListActivity_ViewBinding(BtnServerListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtnServerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what lets a repeated unbind be detected.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
