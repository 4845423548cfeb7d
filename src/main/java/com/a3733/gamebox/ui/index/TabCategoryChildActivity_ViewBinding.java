/*
 * Butter Knife view binding for TabCategoryChildActivity. The constructors look up the viewPager
 * and tabLayout views in a source view and assign them to the activity's fields, and unbind sets
 * those fields back to null. A binding can be unbound only once; a second call throws.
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

public class TabCategoryChildActivity_ViewBinding implements Unbinder {
  private TabCategoryChildActivity target;

  @UiThread
  public TabCategoryChildActivity_ViewBinding(TabCategoryChildActivity target) {
    // With no source given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabCategoryChildActivity_ViewBinding(TabCategoryChildActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCategoryChildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
