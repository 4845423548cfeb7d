/*
 * Butter Knife binding for TradeRedeemDialog. It fills the dialog's four view fields from the
 * inflated layout and clears them again on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeRedeemDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null state is what blocks a second unbind.
   */
  private TradeRedeemDialog target;

  @UiThread
  public TradeRedeemDialog_ViewBinding(TradeRedeemDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not a TextView.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvRedeemPrice = Utils.findRequiredViewAsType(source, R.id.tv_redeem_price, "field 'tvRedeemPrice'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRedeemDialog target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the layout's views.
    target.tvCancel = null;
    target.tvSure = null;
    target.tvRedeemPrice = null;
    target.tvText1 = null;
  }
}
