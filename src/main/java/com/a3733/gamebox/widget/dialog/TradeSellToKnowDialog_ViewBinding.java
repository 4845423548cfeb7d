/*
 * Butter Knife binding for TradeSellToKnowDialog. It fills all eight annotated view fields from
 * the inflated layout, and unbind nulls them once.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TradeSellToKnowDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null state is what makes a second unbind throw.
   */
  private TradeSellToKnowDialog target;

  @UiThread
  public TradeSellToKnowDialog_ViewBinding(TradeSellToKnowDialog target, View source) {
    this.target = target;

    // sellLine is bound as a plain View, so no type check is made. The other lookups also check
    // the view's class.
    target.sellLine = Utils.findRequiredView(source, R.id.sell_line, "field 'sellLine'");
    target.ivSellOne = Utils.findRequiredViewAsType(source, R.id.iv_sell_one, "field 'ivSellOne'", ImageView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.et_security_code, "field 'etSecurityCode'", EditText.class);
    // The view under this id must be a GetCodeButton, or binding throws.
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", GetCodeButton.class);
    target.tvPtbDes = Utils.findRequiredViewAsType(source, R.id.tv_ptb_des, "field 'tvPtbDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeSellToKnowDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above fails on every later call.
    this.target = null;

    target.sellLine = null;
    target.ivSellOne = null;
    target.cbCheck = null;
    target.tvExit = null;
    target.tvSure = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.tvPtbDes = null;
  }
}
