/*
 * Butter Knife binding for MainServerFragment. The constructor looks up each required view by id,
 * assigns it to the fragment's fields, and attaches click listeners to the badge and search views.
 * It keeps those two views so that unbind can detach the listeners, then null every field.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;

public class MainServerFragment_ViewBinding implements Unbinder {
  private MainServerFragment target;

  private View downloadBadgeClickView;
  private View searchClickView;

  @UiThread
  public MainServerFragment_ViewBinding(final MainServerFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, so a layout change that
    // drops one of these ids fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.lineAppBar = Utils.findRequiredView(source, R.id.line_app_bar, "field 'lineAppBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.download_badge_view, "field 'downloadBadgeView' and method 'onClick'");
    target.downloadBadgeView = Utils.castView(view, R.id.download_badge_view, "field 'downloadBadgeView'", DownloadBadgeView.class);
    downloadBadgeClickView = view;
    downloadBadgeClickView.setOnClickListener(new DownloadBadgeClickListener(this, target));
    // tv_search has no field on the fragment; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchClickView = view;
    searchClickView.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainServerFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.lineAppBar = null;
    target.downloadBadgeView = null;

    // Listeners are removed before the stored views are dropped, so the views stop referring to
    // the fragment.
    downloadBadgeClickView.setOnClickListener(null);
    downloadBadgeClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
