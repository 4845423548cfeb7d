/*
 * Connects a SettingsNotificationActivity to its views. bind finds each required id, casts it into
 * the field of the same name, and gives btnDND a debouncing click listener; unbind nulls the nine
 * fields again. The click is forwarded to the target's no-argument onClick, so the clicked view is
 * not passed on.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.a3733.gamebox.R;

public class SettingsNotificationActivity$$ViewBinder<T extends SettingsNotificationActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scNotification, "field 'scNotification'");
    target.scNotification = finder.castView(view, R.id.scNotification, "field 'scNotification'");
    view = finder.findRequiredView(source, R.id.scSound, "field 'scSound'");
    target.scSound = finder.castView(view, R.id.scSound, "field 'scSound'");
    view = finder.findRequiredView(source, R.id.layoutSound, "field 'layoutSound'");
    target.layoutSound = finder.castView(view, R.id.layoutSound, "field 'layoutSound'");
    view = finder.findRequiredView(source, R.id.scVibrate, "field 'scVibrate'");
    target.scVibrate = finder.castView(view, R.id.scVibrate, "field 'scVibrate'");
    view = finder.findRequiredView(source, R.id.layoutVibrate, "field 'layoutVibrate'");
    target.layoutVibrate = finder.castView(view, R.id.layoutVibrate, "field 'layoutVibrate'");
    view = finder.findRequiredView(source, R.id.scDND, "field 'scDND'");
    target.scDND = finder.castView(view, R.id.scDND, "field 'scDND'");
    view = finder.findRequiredView(source, R.id.tvDND, "field 'tvDND'");
    target.tvDND = finder.castView(view, R.id.tvDND, "field 'tvDND'");
    // btnDND is both a field and the only click target. If its id is missing, the exception
    // message names the field and the onClick method.
    view = finder.findRequiredView(source, R.id.btnDND, "field 'btnDND' and method 'onClick'");
    target.btnDND = finder.castView(view, R.id.btnDND, "field 'btnDND'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutDND, "field 'layoutDND'");
    target.layoutDND = finder.castView(view, R.id.layoutDND, "field 'layoutDND'");
  }

  /**
   * Clears the same nine fields bind set, so the activity stops referencing its views.
   */
  @Override public void unbind(T target) {
    target.scNotification = null;
    target.scSound = null;
    target.layoutSound = null;
    target.scVibrate = null;
    target.layoutVibrate = null;
    target.scDND = null;
    target.tvDND = null;
    target.btnDND = null;
    target.layoutDND = null;
  }
}
