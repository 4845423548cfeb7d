package com.a3733.gamebox.ui.index;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TabCategoryChildActivity$$ViewBinder<T extends TabCategoryChildActivity> implements ViewBinder<T> {
  /**
   * Both views are required; binding fails if either id is absent from the layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492996, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131492996, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131492995, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, 2131492995, "field 'tabLayout'");
  }

  /**
   * Clears both view references so none outlive unbinding.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tabLayout = null;
  }
}
