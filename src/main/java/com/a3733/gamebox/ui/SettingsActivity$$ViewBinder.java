/*
 * Wires a SettingsActivity to its layout. bind looks up each required view by id and casts it into
 * the matching field of the target. It also gives the buttons a debouncing click listener, and
 * each listener forwards the clicked view to target.onClick. unbind nulls the fields again so the
 * activity no longer holds the views. The two methods pair up: bind fills fifteen fields and
 * installs eight listeners, and unbind clears the same fifteen fields.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.a3733.gamebox.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The single view variable is reused for every lookup. findRequiredView throws with the
    // description string when an id is absent, so a layout lacking any of these ids stops binding
    // at that point.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.scWifi, "field 'scWifi'");
    target.scWifi = finder.castView(view, R.id.scWifi, "field 'scWifi'");
    view = finder.findRequiredView(source, R.id.scAutoInstall, "field 'scAutoInstall'");
    target.scAutoInstall = finder.castView(view, R.id.scAutoInstall, "field 'scAutoInstall'");
    view = finder.findRequiredView(source, R.id.scAutoDelApk, "field 'scAutoDelApk'");
    target.scAutoDelApk = finder.castView(view, R.id.scAutoDelApk, "field 'scAutoDelApk'");
    view = finder.findRequiredView(source, R.id.tvDownloadDir, "field 'tvDownloadDir'");
    target.tvDownloadDir = finder.castView(view, R.id.tvDownloadDir, "field 'tvDownloadDir'");
    view = finder.findRequiredView(source, R.id.btnSetDownloadDir, "field 'btnSetDownloadDir' and method 'onClick'");
    target.btnSetDownloadDir = finder.castView(view, R.id.btnSetDownloadDir, "field 'btnSetDownloadDir'");
    // The listener goes on the looked-up view, not the cast field. DebouncingOnClickListener
    // ignores repeat clicks that arrive before it re-enables itself, so a fast double tap calls
    // onClick once, for example opening a single confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so SettingsActivity.onClick can dispatch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDownloadSize, "field 'tvDownloadSize'");
    target.tvDownloadSize = finder.castView(view, R.id.tvDownloadSize, "field 'tvDownloadSize'");
    view = finder.findRequiredView(source, R.id.btnClearDownloadDir, "field 'btnClearDownloadDir' and method 'onClick'");
    target.btnClearDownloadDir = finder.castView(view, R.id.btnClearDownloadDir, "field 'btnClearDownloadDir'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCacheSize, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tvCacheSize, "field 'tvCacheSize'");
    view = finder.findRequiredView(source, R.id.btnClearCache, "field 'btnClearCache' and method 'onClick'");
    target.btnClearCache = finder.castView(view, R.id.btnClearCache, "field 'btnClearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnNotification, "field 'btnNotification' and method 'onClick'");
    target.btnNotification = finder.castView(view, R.id.btnNotification, "field 'btnNotification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tvVersion, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.btnCheckUpdate, "field 'btnCheckUpdate' and method 'onClick'");
    target.btnCheckUpdate = finder.castView(view, R.id.btnCheckUpdate, "field 'btnCheckUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnFeedback, "field 'btnFeedback' and method 'onClick'");
    target.btnFeedback = finder.castView(view, R.id.btnFeedback, "field 'btnFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = finder.castView(view, R.id.btnLogout, "field 'btnLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnAboutUs has no field in SettingsActivity, so only its click listener is installed and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnAboutUs, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each of the fifteen fields bind assigned, in the same order; btnAboutUs needs no entry
   * because it never received a field.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.scWifi = null;
    target.scAutoInstall = null;
    target.scAutoDelApk = null;
    target.tvDownloadDir = null;
    target.btnSetDownloadDir = null;
    target.tvDownloadSize = null;
    target.btnClearDownloadDir = null;
    target.tvCacheSize = null;
    target.btnClearCache = null;
    target.btnNotification = null;
    target.tvVersion = null;
    target.btnCheckUpdate = null;
    target.btnFeedback = null;
    target.btnLogout = null;
  }
}
