/*
 * Puts the notification settings screen's switches, rows and labels into the activity's fields and
 * makes the do-not-disturb row clickable. Lookups run in order against the source root, and the
 * first missing or mistyped view throws and leaves the later fields unset. unbind clears each
 * field and detaches the one listener through the stored view. A second unbind call throws.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.SwitchCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SettingsNotificationActivity_ViewBinding implements Unbinder {
  private SettingsNotificationActivity target;

  /**
   * Only the DND row takes clicks, so it is the one raw view kept here for detaching its listener.
   */
  private View btnDNDView;

  @UiThread
  public SettingsNotificationActivity_ViewBinding(SettingsNotificationActivity target) {
    // Uses the decor view as the root, so the content view must already be set or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsNotificationActivity_ViewBinding(final SettingsNotificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when its id is absent, and castView throws if
    // the found view is not a SwitchCompat.
    view = Utils.findRequiredView(source, R.id.scNotification, "field 'scNotification'");
    target.scNotification = Utils.castView(view, R.id.scNotification, "field 'scNotification'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.scSound, "field 'scSound'");
    target.scSound = Utils.castView(view, R.id.scSound, "field 'scSound'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.layoutSound, "field 'layoutSound'");
    target.layoutSound = Utils.castView(view, R.id.layoutSound, "field 'layoutSound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.scVibrate, "field 'scVibrate'");
    target.scVibrate = Utils.castView(view, R.id.scVibrate, "field 'scVibrate'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.layoutVibrate, "field 'layoutVibrate'");
    target.layoutVibrate = Utils.castView(view, R.id.layoutVibrate, "field 'layoutVibrate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.scDND, "field 'scDND'");
    target.scDND = Utils.castView(view, R.id.scDND, "field 'scDND'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tvDND, "field 'tvDND'");
    target.tvDND = Utils.castView(view, R.id.tvDND, "field 'tvDND'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDND, "field 'btnDND' and method 'onClick'");
    target.btnDND = Utils.castView(view, R.id.btnDND, "field 'btnDND'", LinearLayout.class);
    btnDNDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped here, because this onClick is called with no arguments.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDND, "field 'layoutDND'");
    target.layoutDND = Utils.castView(view, R.id.layoutDND, "field 'layoutDND'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scNotification = null;
    target.scSound = null;
    target.layoutSound = null;
    target.scVibrate = null;
    target.layoutVibrate = null;
    target.scDND = null;
    target.tvDND = null;
    target.btnDND = null;
    // Detaching removes the listener that captures target, so the layout stops referencing the
    // activity.
    btnDNDView.setOnClickListener(null);
    btnDNDView = null;
    target.layoutDND = null;
  }
}
