/*
 * Binds the splash screen's ad button, ad image, skip label and logo by id, and routes clicks on
 * the ad button and skip label to SplashActivity.onClick. The two clickable views are kept in
 * their own fields so unbind can remove their listeners after clearing the activity's fields. A
 * second unbind throws IllegalStateException because the target is nulled first.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View viewBtnAd;

  private View viewTvSkip;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ad, "field 'btnAd' and method 'onClick'");
    target.btnAd = view;
    viewBtnAd = view;
    // The click goes through doClick. Both views share onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAD = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAD'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    // The view found once is cast to TextView, and the same view is kept so its listener can be
    // removed on unbind.
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLogoHor = Utils.findRequiredViewAsType(source, R.id.iv_logo_hor, "field 'ivLogoHor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAd = null;
    target.ivAD = null;
    target.tvSkip = null;
    target.ivLogoHor = null;

    // Removing the listeners drops their references to the activity once the fields are cleared.
    viewBtnAd.setOnClickListener(null);
    viewBtnAd = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
