/*
 * Wires the search result screen's views into the activity. bind looks up the search box, tab
 * strip and pager by resource id, failing if any is missing, and attaches a click listener to the
 * search box; unbind nulls the same three fields so the activity stops holding the views.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493033, "field 'etSearch' and method 'onClick'");
    target.etSearch = finder.castView(view, 2131493033, "field 'etSearch'");
    view.setOnClickListener(new SearchClickListener(this, target));
    target.tabLayout = finder.castView(finder.findRequiredView(source, 2131492995, "field 'tabLayout'"), 2131492995, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, 2131492996, "field 'viewPager'"), 2131492996, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
