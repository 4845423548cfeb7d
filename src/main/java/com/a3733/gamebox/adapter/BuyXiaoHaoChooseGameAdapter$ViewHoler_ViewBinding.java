/*
 * Connects the icon and name fields of BuyXiaoHaoChooseGameAdapter.ViewHoler to one game row's
 * views, and clears them on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BuyXiaoHaoChooseGameAdapter$ViewHoler_ViewBinding implements Unbinder {
  private BuyXiaoHaoChooseGameAdapter.ViewHoler target;

  @UiThread
  public BuyXiaoHaoChooseGameAdapter$ViewHoler_ViewBinding(
      BuyXiaoHaoChooseGameAdapter.ViewHoler target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type, and the
    // error names the quoted field.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoChooseGameAdapter.ViewHoler target = this.target;
    // target is nulled before the fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
  }
}
