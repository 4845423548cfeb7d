/*
 * Puts the settings screen's toolbar, switches, labels and buttons into the activity's fields and
 * sends clicks on eight views to the activity's single onClick. The constructor finds each view by
 * id in the source root and casts it. For each clickable view it installs a debouncing listener
 * and keeps the raw view in a private field. unbind uses those kept views to detach the listeners
 * and nulls both the activity fields and its own. After unbind, target is null and any further
 * unbind throws.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * The raw clickable views are held apart from the activity's typed fields so unbind can still
   * reach them to remove listeners. btnAboutUs has only this holder and no field on the activity.
   */
  private View btnSetDownloadDirView;
  private View btnClearDownloadDirView;
  private View btnClearCacheView;
  private View btnNotificationView;
  private View btnCheckUpdateView;
  private View btnFeedbackView;
  private View btnLogoutView;
  private View btnAboutUsView;

  /**
   * Binds against the window's decor view, so the activity must have set its content view first or
   * the required lookups throw.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // absent, and castView throws when the view is of another type, so a mismatched layout fails
    // here.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.scWifi, "field 'scWifi'");
    target.scWifi = Utils.castView(view, R.id.scWifi, "field 'scWifi'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.scAutoInstall, "field 'scAutoInstall'");
    target.scAutoInstall = Utils.castView(view, R.id.scAutoInstall, "field 'scAutoInstall'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.scAutoDelApk, "field 'scAutoDelApk'");
    target.scAutoDelApk = Utils.castView(view, R.id.scAutoDelApk, "field 'scAutoDelApk'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tvDownloadDir, "field 'tvDownloadDir'");
    target.tvDownloadDir = Utils.castView(view, R.id.tvDownloadDir, "field 'tvDownloadDir'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.btnSetDownloadDir, "field 'btnSetDownloadDir' and method 'onClick'");
    target.btnSetDownloadDir = Utils.castView(view, R.id.btnSetDownloadDir, "field 'btnSetDownloadDir'", LinearLayout.class);
    btnSetDownloadDirView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous accepted click's
    // re-enable post has run, so a double tap fires onClick once. The flag is shared by every such
    // listener, so a fast tap on another button is ignored as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button passes the clicked view to the same onClick, so that handler receives which
        // one was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownloadSize, "field 'tvDownloadSize'");
    target.tvDownloadSize = Utils.castView(view, R.id.tvDownloadSize, "field 'tvDownloadSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClearDownloadDir, "field 'btnClearDownloadDir' and method 'onClick'");
    target.btnClearDownloadDir = Utils.castView(view, R.id.btnClearDownloadDir, "field 'btnClearDownloadDir'", LinearLayout.class);
    btnClearDownloadDirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCacheSize, "field 'tvCacheSize'");
    target.tvCacheSize = Utils.castView(view, R.id.tvCacheSize, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClearCache, "field 'btnClearCache' and method 'onClick'");
    target.btnClearCache = Utils.castView(view, R.id.btnClearCache, "field 'btnClearCache'", LinearLayout.class);
    btnClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNotification, "field 'btnNotification' and method 'onClick'");
    target.btnNotification = Utils.castView(view, R.id.btnNotification, "field 'btnNotification'", LinearLayout.class);
    btnNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'");
    target.tvVersion = Utils.castView(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCheckUpdate, "field 'btnCheckUpdate' and method 'onClick'");
    target.btnCheckUpdate = Utils.castView(view, R.id.btnCheckUpdate, "field 'btnCheckUpdate'", LinearLayout.class);
    btnCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeedback, "field 'btnFeedback' and method 'onClick'");
    target.btnFeedback = Utils.castView(view, R.id.btnFeedback, "field 'btnFeedback'", LinearLayout.class);
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
    // Unlike the other buttons, btnLogout is cast to TextView, so the layout must declare it as a
    // TextView or a subclass.
    target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", TextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is only a click target: the activity has no field for it, so the description names the
    // method alone.
    view = Utils.findRequiredView(source, R.id.btnAboutUs, "method 'onClick'");
    btnAboutUsView = view;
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
    SettingsActivity target = this.target;
    // Guards against a second unbind. Nulling target on the next line makes any later call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scWifi = null;
    target.scAutoInstall = null;
    target.scAutoDelApk = null;
    target.tvDownloadDir = null;
    target.btnSetDownloadDir = null;
    // Removing the listener drops the anonymous class that captures target, so this view no longer
    // references the activity.
    btnSetDownloadDirView.setOnClickListener(null);
    btnSetDownloadDirView = null;
    target.tvDownloadSize = null;
    target.btnClearDownloadDir = null;
    btnClearDownloadDirView.setOnClickListener(null);
    btnClearDownloadDirView = null;
    target.tvCacheSize = null;
    target.btnClearCache = null;
    btnClearCacheView.setOnClickListener(null);
    btnClearCacheView = null;
    target.btnNotification = null;
    btnNotificationView.setOnClickListener(null);
    btnNotificationView = null;
    target.tvVersion = null;
    target.btnCheckUpdate = null;
    btnCheckUpdateView.setOnClickListener(null);
    btnCheckUpdateView = null;
    target.btnFeedback = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
    target.btnLogout = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    btnAboutUsView.setOnClickListener(null);
    btnAboutUsView = null;
  }
}
