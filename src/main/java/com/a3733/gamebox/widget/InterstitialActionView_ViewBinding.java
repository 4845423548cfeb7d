/*
 * Fills the two image fields of an InterstitialActionView by id from the source view.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type. unbind nulls
 * both fields and clears the target, so a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class InterstitialActionView_ViewBinding implements Unbinder {
  private InterstitialActionView target;

  @UiThread
  public InterstitialActionView_ViewBinding(InterstitialActionView target, View source) {
    this.target = target;

    target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
    target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterstitialActionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdImage = null;
    target.ivAdClose = null;
  }
}
