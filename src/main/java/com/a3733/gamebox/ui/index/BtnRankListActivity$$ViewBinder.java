package com.a3733.gamebox.ui.index;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BtnRankListActivity$$ViewBinder<T extends BtnRankListActivity> implements ViewBinder<T> {
  /**
   * Both views are required; a layout without either id makes binding fail.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492995, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, 2131492995, "field 'tabLayout'");
    view = finder.findRequiredView(source, 2131492996, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131492996, "field 'viewPager'");
  }

  /**
   * Drops view references so nothing keeps the views alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
