/*
 * Binds a ranking fragment's tab bar, pager, status bar view and download badge from a
 * caller-supplied root. Taps on the badge, scanner and search buttons are forwarded with the
 * tapped view to the fragment's onClick. unbind nulls the tab bar, pager and badge fields and
 * removes the listeners through the views kept in this class. It is single-use, because a second
 * call throws.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.magic.download.DownloadBadgeView;
import com.a3733.gamebox.R;

public class MainRankFragment_ViewBinding implements Unbinder {
  private MainRankFragment target;

  /**
   * Kept so unbind can clear listeners. The scanner and search buttons have no field on the
   * fragment and are referenced only here.
   */
  private View downloadBadgeViewView;
  private View ibScannerView;
  private View ibSearchView;

  @UiThread
  public MainRankFragment_ViewBinding(final MainRankFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = Utils.castView(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    // The view is taken without a type cast, so any view type under this id passes.
    target.viewStatusBar = view;
    view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    downloadBadgeViewView = view;
    // The shared debounce flag means a tap is ignored until the re-enable post from the last
    // accepted tap runs, across all three buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibScanner, "method 'onClick'");
    ibScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibSearch, "method 'onClick'");
    ibSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRankFragment target = this.target;
    // unbind can run only once. After target is nulled below, a further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.downloadBadgeView = null;
    downloadBadgeViewView.setOnClickListener(null);
    downloadBadgeViewView = null;
    ibScannerView.setOnClickListener(null);
    ibScannerView = null;
    ibSearchView.setOnClickListener(null);
    ibSearchView = null;
  }
}
