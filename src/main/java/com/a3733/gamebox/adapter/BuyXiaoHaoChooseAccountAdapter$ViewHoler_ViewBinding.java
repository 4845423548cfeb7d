/*
 * Binds the game-name and total-recharge text views of the account-choice row holder from its item
 * view and clears them again on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BuyXiaoHaoChooseAccountAdapter$ViewHoler_ViewBinding implements Unbinder {
  private BuyXiaoHaoChooseAccountAdapter.ViewHoler target;

  @UiThread
  public BuyXiaoHaoChooseAccountAdapter$ViewHoler_ViewBinding(
      BuyXiaoHaoChooseAccountAdapter.ViewHoler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view is not a TextView.
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoChooseAccountAdapter.ViewHoler target = this.target;
    // A second unbind throws here because the first one nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameName = null;
    target.tvRecharge = null;
  }
}
