package com.a3733.gamebox.ui.index;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BtnCardListActivity$$ViewBinder<T extends BtnCardListActivity> implements ViewBinder<T> {
  /**
   * Each view is required, so binding fails if the inflated layout lacks either id.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492995, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, 2131492995, "field 'tabLayout'");
    view = finder.findRequiredView(source, 2131492996, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131492996, "field 'viewPager'");
  }

  /**
   * Clears the view references so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
