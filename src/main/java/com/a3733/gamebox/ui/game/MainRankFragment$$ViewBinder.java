/*
 * Attaches a MainRankFragment to its inflated views. bind looks up four ids into the fragment's
 * fields and adds click listeners that forward to onClick for the badge, scanner and search
 * buttons. unbind resets the fields to null. Any id missing from the layout makes findRequiredView
 * fail during bind. Each listener is a DebouncingOnClickListener, so a tap repeated before the
 * first has been handled is dropped.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.a3733.gamebox.R;

public class MainRankFragment$$ViewBinder<T extends MainRankFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    // The placeholder needs no cast, because the field is a plain View.
    target.viewStatusBar = view;
    // This badge lookup both populates the field and wires a click listener.
    view = finder.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    target.downloadBadgeView = finder.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scanner button is given a listener but is not stored in any field.
    view = finder.findRequiredView(source, R.id.ibScanner, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search button is also listener-only, without a field.
    view = finder.findRequiredView(source, R.id.ibSearch, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.viewStatusBar = null;
    target.downloadBadgeView = null;
  }
}
