/*
 * Looks up the activity's app bar, top bar, back view and title text view in the source view and
 * stores them in its fields. unbind nulls the same four fields. findRequiredView throws if an id
 * is absent, so a layout missing any of these views fails at bind time.
 */
package com.a3733.gamebox.ui.gift;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sharesdk.lib_mob.R;

import android.support.design.widget.AppBarLayout;

public class GiftCenterActivity_ViewBinding implements Unbinder {
  public GiftCenterActivity target;

  public GiftCenterActivity_ViewBinding(GiftCenterActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlTop = Utils.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftCenterActivity target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.rlTop = null;
    target.back = null;
    target.tvTitle = null;
  }
}
